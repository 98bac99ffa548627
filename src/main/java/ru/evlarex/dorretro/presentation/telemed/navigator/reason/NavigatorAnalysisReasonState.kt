package ru.evlarex.dorretro.presentation.telemed.navigator.reason

import androidx.compose.runtime.Stable
import androidx.compose.runtime.State

@Stable
interface NavigatorAnalysisReasonState {
  /**
   * Whether the reason entered so far lets the user continue.
   */
  val isContinueEnabled: State<Boolean>

  /**
   * Receives the full new text of the reason field on every edit, not a delta.
   */
  fun onInputValueChange(value: String)
}
