/*
 * Lists the one-time events the lack-of-speciality back-offer screen can emit: going back,
 * declining the offer, or booking an appointment from chat, which carries an integer navigatorId.
 */
package ru.dorretro.feature.subscription.backoffer.speciality

import androidx.compose.runtime.internal.StabilityInferred

internal sealed interface BackOfferLackOfSpecialityUiEvent {

    @StabilityInferred(parameters = 0)
    data object Back : BackOfferLackOfSpecialityUiEvent

    @StabilityInferred(parameters = 0)
    data object NotInterested : BackOfferLackOfSpecialityUiEvent

    @StabilityInferred(parameters = 0)
    data class MakeAppointmentFromChat(val navigatorId: Int) : BackOfferLackOfSpecialityUiEvent
}
