/*
 * Function that maps any item, null included, to a null result.
 */
package ru.dorretro.feature.onboarding.appointment.service

class AppointmentOnboardingServiceScreenContentInlinedItemsDefaultClosure : (Any?) -> Any? {

    override fun invoke(item: Any?): Any? = null
}
