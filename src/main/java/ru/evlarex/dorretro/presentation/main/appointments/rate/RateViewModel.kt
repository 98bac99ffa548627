package ru.evlarex.dorretro.presentation.main.appointments.rate

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import ru.evlarex.domain.analytics.AnalyticsLogger

/**
 * The view model of the appointment rating screen, as the Koin definition builds it: the saved
 * state comes from the call's parameters.
 */
class RateViewModel(
    val savedStateHandle: SavedStateHandle,
    val analyticsLogger: AnalyticsLogger,
) : ViewModel()
