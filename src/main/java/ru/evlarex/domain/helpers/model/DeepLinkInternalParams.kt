/*
 * Parcelable set of optional identifiers carried by an internal deep link; any of them may be
 * null.
 */
package ru.evlarex.domain.helpers.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeepLinkInternalParams(
    val patientId: Int?,
    val conversationUuid: String?,
    val healthTrackerId: Int?,
    val specialityName: String?
) : Parcelable
