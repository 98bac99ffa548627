/*
 * View model holding only a saved state handle, with no logic.
 */
package ru.evlarex.dorretro.presentation.quiz

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class QuizMainViewModel(
    val savedStateHandle: SavedStateHandle,
) : ViewModel() {}
