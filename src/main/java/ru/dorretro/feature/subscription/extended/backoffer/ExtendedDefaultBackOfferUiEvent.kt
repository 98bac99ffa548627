/*
 * Sealed set of three singleton events, Close, Back and DorretroPlus, so a when over them is
 * exhaustive.
 */
package ru.dorretro.feature.subscription.extended.backoffer

internal sealed interface ExtendedDefaultBackOfferUiEvent {
    data object Close : ExtendedDefaultBackOfferUiEvent

    data object Back : ExtendedDefaultBackOfferUiEvent

    data object DorretroPlus : ExtendedDefaultBackOfferUiEvent
}
