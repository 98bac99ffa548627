/*
 * Closed set of UI events, sealed so `when` handlers can match exhaustively.
 */
package ru.evlarex.dorretro.presentation.patients.medcard

sealed interface MedCardTabsUiEvent {
    /**
     * Carries no data, so one shared instance serves every dispatch.
     */
    data object SelectDiary : MedCardTabsUiEvent
}
