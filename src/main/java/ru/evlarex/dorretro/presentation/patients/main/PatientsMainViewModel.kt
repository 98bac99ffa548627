/*
 * Holds only the saved-state handle the activity reads its input from.
 */
package ru.evlarex.dorretro.presentation.patients.main

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class PatientsMainViewModel(
    val savedState: SavedStateHandle,
) : ViewModel()
