/*
 * Zero-argument click callback that holds one service and calls onClick with it.
 */
package ru.dorretro.feature.onboarding.appointment.service

import ru.evlarex.domain.onboarding.model.AppointmentOnboardingService

internal class ServiceClickAction(
    val onClick: (AppointmentOnboardingService) -> Unit,
    val service: AppointmentOnboardingService,
) : () -> Unit {

    override fun invoke() {
        onClick(service)
    }
}
