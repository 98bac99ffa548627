/*
 * Maps an item index to a value, but invoking it with any index throws NullPointerException.
 */
package ru.dorretro.feature.onboarding.appointment.service

class AppointmentOnboardingServiceScreenContentInlinedItemsDefaultClosure2 : (Int) -> Any {

    override fun invoke(index: Int): Any = throw NullPointerException()
}
