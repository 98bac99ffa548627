/*
 * Parcelable time slot with text and time, optionally bound to an operator or doctor id.
 */
package ru.evlarex.domain.telemed.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DraftOperatorTimeSlot(
    val text: String,
    val time: String,
    val operatorId: Int?,
    val doctorId: Int?
) : Parcelable
