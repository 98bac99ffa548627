/*
 * Stable screen-state contract that adds nothing beyond the PeakHoursUiListener callbacks.
 */
package ru.evlarex.dorretro.presentation.telemed.peak

import androidx.compose.runtime.Stable

@Stable
interface PeakHoursState : PeakHoursUiListener
