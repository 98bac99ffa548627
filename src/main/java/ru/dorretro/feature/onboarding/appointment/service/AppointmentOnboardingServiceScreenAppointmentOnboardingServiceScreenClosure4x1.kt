/*
 * Suspend action that passes the view model's current position and form flow type to the supplied
 * callback, reading both at the moment it runs.
 */
package ru.dorretro.feature.onboarding.appointment.service

import ru.dorretro.feature.onboarding.model.OnboardingFormFlowType

internal class AppointmentOnboardingServiceScreenAppointmentOnboardingServiceScreenClosure4x1(
    private val callback: (position: Int, formFlowType: OnboardingFormFlowType) -> Unit,
    private val model: AppointmentOnboardingServiceViewModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        val position = model.position
        callback.invoke(position, model.formFlowType)
    }
}
