/*
 * Holds the time slots offered on one date, parcelable for passing between Android components.
 */
package ru.evlarex.domain.schedule.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.common.model.AppDate

@Parcelize
@Keep
data class DateAppointment(
    val date: AppDate,
    val timeSlots: List<TimeSlot>,
) : Parcelable
