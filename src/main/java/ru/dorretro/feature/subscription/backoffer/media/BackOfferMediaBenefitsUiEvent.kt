/*
 * Lists the back-offer screen's three user actions as singleton event objects.
 */
package ru.dorretro.feature.subscription.backoffer.media

sealed interface BackOfferMediaBenefitsUiEvent {

    data object KeepSubscription : BackOfferMediaBenefitsUiEvent

    data object ContinueSuspend : BackOfferMediaBenefitsUiEvent

    data object Back : BackOfferMediaBenefitsUiEvent
}
