/*
 * The two one-shot outcomes the view model sends to its screen: keep the current price, or
 * continue suspending.
 */
package ru.dorretro.feature.subscription.backoffer.save.current

sealed interface BackOfferSaveCurrentPriceUiEvent {

    data object SaveCurrentPrice : BackOfferSaveCurrentPriceUiEvent

    data object ContinueSuspend : BackOfferSaveCurrentPriceUiEvent
}
