package ru.evlarex.dorretro.presentation.telemed.navigator.reason

import androidx.compose.runtime.Stable

@Stable
internal interface NavigatorAnalysisReasonState {
  /**
   * Receives the full new text of the reason field on every edit, not a delta.
   */
  fun onInputValueChange(value: String)
}
