/*
 * Card-ready appointment text built from a TimeSlot: a formatted date string and an optional
 * subtitle.
 */
package ru.dorretro.feature.appointment.model

import androidx.compose.runtime.Immutable
import java.util.Locale
import ru.evlarex.domain.schedule.model.TimeSlot
import ru.evlarex.domain.utils.DateTimeFormatUtils

@Immutable
data class AppointmentInfo(
    val dateTime: String?,
    val subtitle: String?,
) {
    companion object {
        fun fromTimeSlot(
            timeSlot: TimeSlot?,
            subtitle: String?,
        ): AppointmentInfo? {
            // No slot means no card model at all, so callers get null instead of an empty
            // AppointmentInfo.
            timeSlot ?: return null
            return AppointmentInfo(
                // Formatted date with its first letter capitalized
                dateTime = timeSlot.dateTime?.dateTime
                    ?.format(DateTimeFormatUtils.cardDateFormatter)
                    ?.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() },
                subtitle = subtitle.takeIf { it.isNullOrBlank().not() },
            )
        }
    }
}
