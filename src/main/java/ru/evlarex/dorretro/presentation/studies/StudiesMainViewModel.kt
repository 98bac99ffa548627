package ru.evlarex.dorretro.presentation.studies

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * The view model of the studies hub, as the Koin definition builds it: whether it was opened from
 * the bottom navigation, and its saved state.
 */
class StudiesMainViewModel(
    val fromBottomNav: Boolean?,
    val savedStateHandle: SavedStateHandle,
) : ViewModel()
