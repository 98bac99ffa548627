package ru.evlarex.dorretro.presentation.landing.deviation

import androidx.compose.runtime.Stable

/**
 * Presentation model state.
 */
@Stable
interface DeviationLandingState : DeviationLandingListener
