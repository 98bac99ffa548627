/*
 * Declares the three click callbacks that the lack-of-speciality back-offer screen sends to its
 * handler.
 */
package ru.dorretro.feature.subscription.backoffer.speciality

import androidx.compose.runtime.Immutable

@Immutable
interface BackOfferLackOfSpecialityUiListener {

    fun onBackClick()

    fun onNotInterestedClick()

    fun onMakeAppointmentFromChatClick()
}
