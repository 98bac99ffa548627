/*
 * Per-index function over a list of services that returns null for every index. The list lookup
 * still fails for an index outside the list.
 */
package ru.dorretro.feature.onboarding.appointment.service

import ru.evlarex.domain.onboarding.model.AppointmentOnboardingService

class AppointmentOnboardingServiceScreenContentInlinedItemsDefaultClosure3(
    val items: List<AppointmentOnboardingService>,
) : (Int) -> Any? {

    // Content type of every item is null
    override fun invoke(index: Int): Any? {
        val item = items[index]

        return null
    }
}
