/*
 * Lists the three events that the diary screen's view model emits through its event host.
 */
package ru.dorretro.feature.subscription.backoffer.diary

internal sealed interface BackOfferDiaryUiEvent {
    data object Back : BackOfferDiaryUiEvent

    data object KeepDiaries : BackOfferDiaryUiEvent

    data object ContinueSuspend : BackOfferDiaryUiEvent
}
