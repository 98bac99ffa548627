/*
 * Parcelable country record with id, codes, name, image and highlight; countryCode may be null.
 */
package ru.evlarex.domain.search.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Country(
    val id: Int,
    val code: String,
    val name: String,
    val imageUrl: String,
    val highlight: String,
    val countryCode: String?
) : Parcelable
