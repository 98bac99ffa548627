/*
 * The three events the general benefits view model emits, one per button: keep, continue
 * suspension and back.
 */
package ru.dorretro.feature.subscription.backoffer.general

sealed interface BackOfferGeneralBenefitsUiEvent {

    data object KeepSubscription : BackOfferGeneralBenefitsUiEvent

    data object ContinueSuspend : BackOfferGeneralBenefitsUiEvent

    data object Back : BackOfferGeneralBenefitsUiEvent
}
