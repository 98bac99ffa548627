/*
 * Lists the outcomes the compare-prices view model emits, one per tap: keep, continue suspending,
 * or back.
 */
package ru.dorretro.feature.subscription.backoffer.price

sealed interface BackOfferComparePricesUiEvent {
    data object KeepSubscription : BackOfferComparePricesUiEvent
    data object ContinueSuspend : BackOfferComparePricesUiEvent
    data object Back : BackOfferComparePricesUiEvent
}
