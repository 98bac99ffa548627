/*
 * Exposes the sheet's input, read from saved state once when the ViewModel is created.
 */
package ru.evlarex.dorretro.presentation.telemed.currency

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class SelectCurrencyViewModel(
  savedStateHandle: SavedStateHandle
) : ViewModel() {

  val input = SelectCurrencyBottomSheetArgs.fromSavedStateHandle(savedStateHandle).input
}
