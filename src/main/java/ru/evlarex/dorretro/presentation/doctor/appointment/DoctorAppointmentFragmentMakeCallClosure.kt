/*
 * Turns the view model's logEvent into a plain (AnalyticsEvent) -> Unit callback that passes each
 * event through unchanged.
 */
package ru.evlarex.dorretro.presentation.doctor.appointment

import ru.evlarex.domain.analytics.models.events.AnalyticsEvent

internal class DoctorAppointmentFragmentMakeCallClosure(private val viewModel: DoctorAppointmentViewModel) :
    (AnalyticsEvent) -> Unit {
    override fun invoke(event: AnalyticsEvent) {
        viewModel.logEvent(event)
    }
}
