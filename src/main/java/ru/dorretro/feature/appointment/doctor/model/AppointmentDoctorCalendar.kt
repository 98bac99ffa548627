/*
 * Adds the booked doctor appointment to the device calendar. addToCalendar first logs an analytics
 * event, then reads the doctor, clinic and time slot from the shared ADFlowRepository and hands a
 * calendar entry to IntentUtils.
 */
package ru.dorretro.feature.appointment.doctor.model

import android.content.Context
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.events.BookingCardAnalytics
import ru.dorretro.core.ui.utils.IntentUtils
import ru.dorretro.feature.appointment.doctor.ADFlowRepository
import ru.dorretro.feature.appointment.model.AppointmentCalendar

internal class AppointmentDoctorCalendar(
    private val context: Context,
    private val adFlowRepository: ADFlowRepository,
    private val analyticsLogger: AnalyticsLogger,
) : AppointmentCalendar {
    override fun addToCalendar() {
        analyticsLogger.logEvent(
            BookingCardAnalytics.addToCalendar(
                doctorId = adFlowRepository.doctorUiModel.id,
                clinicId = adFlowRepository.workplace?.clinic?.clinicId,
            ),
        )

        val zoneId = ZoneId.systemDefault()
        // When no time slot is chosen, the event falls back to the current local time.
        val dateTime = adFlowRepository.timeSlot?.dateTime?.dateTime ?: LocalDateTime.now()

        // The slot is read as wall-clock time in the device zone and converted to epoch
        // milliseconds, e.g. 10:00 at UTC+3 becomes the instant 07:00 UTC.
        val dtStart = ZonedDateTime
            .of(dateTime, zoneId)
            .withZoneSameInstant(ZoneOffset.UTC)
            .toInstant()
            .toEpochMilli()

        // Start and end are the same instant, and the clinic name and address are null when no
        // workplace is set.
        IntentUtils.addCalendarEvent(
            context,
            IntentUtils.CalendarEntry(
                startTime = dtStart,
                endTime = dtStart,
                title = adFlowRepository.doctorUiModel.name,
                description = adFlowRepository.workplace?.clinic?.name,
                location = adFlowRepository.workplace?.clinic?.address,
            ),
        )
    }
}
