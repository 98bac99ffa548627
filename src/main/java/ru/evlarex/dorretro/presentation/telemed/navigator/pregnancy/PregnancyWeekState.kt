/*
 * Adds a week-input change handler to the screen's back and save callbacks.
 */
package ru.evlarex.dorretro.presentation.telemed.navigator.pregnancy

import androidx.compose.runtime.Stable

@Stable
interface PregnancyWeekState: PregnancyWeekUiListener {
    fun onInputValueChange(value: String)
}
