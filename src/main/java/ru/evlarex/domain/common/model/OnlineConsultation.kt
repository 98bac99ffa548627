/*
 * The online consultation filter choice, serializable and parcelable. Only isOnlineConsultation
 * must be given, and the other fields have defaults.
 */
package ru.evlarex.domain.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class OnlineConsultation(
    val isOnlineConsultation: Boolean,
    val serviceId: Int? = null,
    val title: String = "",
    val isCategory: Boolean = false,
) : Parcelable
