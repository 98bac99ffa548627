package ru.evlarex.dorretro.presentation.appointment.attach

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import ru.evlarex.domain.main.AppPrefsInteractor

/**
 * The view model of the document attach flow, as the Koin definition builds it: the flow that
 * the screen was opened with comes from the call's parameters.
 */
internal class AppointmentAttachViewModel(
    val savedStateHandle: SavedStateHandle,
    val attachInputFlow: AttachInputFlow,
    val appPrefsInteractor: AppPrefsInteractor,
) : ViewModel()
