/*
 * Implements the screen listener so that every click callback returns Unit and does nothing.
 */
package ru.dorretro.feature.subscription.backoffer.speciality

class FakeBackOfferLackOfSpecialityUiListener : BackOfferLackOfSpecialityUiListener {
    override fun onBackClick() = Unit

    override fun onNotInterestedClick() = Unit

    override fun onMakeAppointmentFromChatClick() = Unit
}
