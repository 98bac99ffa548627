package ru.evlarex.dorretro.presentation.telemed.doctors.filters

import androidx.compose.runtime.Stable

/**
 * Marked stable so Compose can skip recomposing when the same instance is passed.
 */
@Stable
interface DoctorsFiltersBottomSheetState : DoctorsFiltersBottomSheetListener
