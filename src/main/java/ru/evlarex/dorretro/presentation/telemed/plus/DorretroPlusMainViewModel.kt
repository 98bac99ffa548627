/*
 * Holds only a SavedStateHandle, for state that survives process recreation.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class DorretroPlusMainViewModel(
  val savedStateHandle: SavedStateHandle,
) : ViewModel()
