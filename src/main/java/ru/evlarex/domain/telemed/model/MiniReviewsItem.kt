/*
 * A short review with the author's name, city and integer rating, made Parcelable through
 * @Parcelize.
 */
package ru.evlarex.domain.telemed.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MiniReviewsItem(
    val text: String,
    val name: String,
    val city: String,
    val rating: Int
) : Parcelable
