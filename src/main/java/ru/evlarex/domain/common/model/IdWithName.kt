/*
 * An id with a name, both serializable and parcelable; the id may be null.
 */
package ru.evlarex.domain.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class IdWithName(
    val id: Int?,
    val name: String,
) : Parcelable
