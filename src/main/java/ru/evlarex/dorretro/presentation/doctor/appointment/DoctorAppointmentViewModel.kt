/*
 * Passes analytics events to the injected logger and exposes a mutable analyticsSent flag that
 * starts false.
 */
package ru.evlarex.dorretro.presentation.doctor.appointment

import androidx.lifecycle.ViewModel
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.events.AnalyticsEvent

class DoctorAppointmentViewModel(
    private val analyticsLogger: AnalyticsLogger,
) : ViewModel() {

    var analyticsSent: Boolean = false

    fun logEvent(event: AnalyticsEvent) {
        analyticsLogger.logEvent(event)
    }

}
