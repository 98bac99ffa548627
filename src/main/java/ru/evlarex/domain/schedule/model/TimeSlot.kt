/*
 * Holds one bookable time slot, which can be passed between Android components as a Parcelable.
 */
package ru.evlarex.domain.schedule.model

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

import ru.evlarex.domain.common.model.AppDate
import ru.evlarex.domain.common.model.AppDateTime
import ru.evlarex.domain.common.model.RtaId

@Keep
@Parcelize
data class TimeSlot(
    val rtaId: RtaId,
    val dateTime: AppDateTime,
    val workplaceId: Int?,
    val isReserved: Boolean = false
) : Parcelable {

    /**
     * Computed on each read from dateTime, keeping only the calendar day.
     */
    val date get() = AppDate(dateTime.dateTime.toLocalDate())
}
