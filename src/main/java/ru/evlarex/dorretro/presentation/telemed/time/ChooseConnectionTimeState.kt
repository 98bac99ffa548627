/*
 * Sealed screen-state contract that also extends the UI listener, so one object serves as both
 * state and action target.
 */
package ru.evlarex.dorretro.presentation.telemed.time

import androidx.compose.runtime.Stable

@Stable
sealed interface ChooseConnectionTimeState : ChooseConnectionTimeUiListener
