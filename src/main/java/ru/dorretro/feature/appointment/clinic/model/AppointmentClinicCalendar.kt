/*
 * Adds the booked appointment to the device calendar. addToCalendar first logs an analytics event
 * with the doctor and clinic ids. It then turns the chosen slot into epoch milliseconds and hands
 * IntentUtils a calendar entry built from the repository's clinic and errorFlow data.
 */
package ru.dorretro.feature.appointment.clinic.model

import android.content.Context
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.events.BookingCardAnalytics
import ru.dorretro.core.ui.utils.IntentUtils
import ru.dorretro.feature.appointment.clinic.ACFlowRepository
import ru.dorretro.feature.appointment.model.AppointmentCalendar

class AppointmentClinicCalendar(
    private val context: Context,
    private val acFlowRepository: ACFlowRepository,
    private val analyticsLogger: AnalyticsLogger,
) : AppointmentCalendar {

    override fun addToCalendar() {
        analyticsLogger.logEvent(
            event = BookingCardAnalytics.addToCalendar(
                doctorId = acFlowRepository.errorFlow.value?.id,
                clinicId = acFlowRepository.clinic.clinicId
            )
        )

        // The slot time has no zone, so it is read as local time in the system zone. The UTC step
        // keeps the same instant; for example, 10:00 at UTC+3 becomes 07:00Z.
        val zoneId = ZoneId.systemDefault()
        // Falls back to the current time when no slot has been selected
        val start = (acFlowRepository.selectedTimeSlot?.dateTime?.dateTime ?: LocalDateTime.now())
            .atZone(zoneId)
            .withZoneSameInstant(ZoneOffset.UTC)
            .toInstant()
            .toEpochMilli()
        // Start and end get the same value, so the entry has no duration.
        IntentUtils.addCalendarEvent(
            context = context,
            entry = IntentUtils.CalendarEntry(
                startTime = start,
                endTime = start,
                title = acFlowRepository.clinic.name,
                description = acFlowRepository.errorFlow.value?.name,
                location = acFlowRepository.clinic.address,
            ),
        )
    }
}
