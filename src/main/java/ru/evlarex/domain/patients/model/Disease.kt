/*
 * A disease the patient can choose, identified by its id and name.
 */
package ru.evlarex.domain.patients.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Disease(
    val id: Int,
    val name: String,
) : Parcelable
