/*
 * Wraps the per-date work times that the view model copies into its state.
 */
package ru.evlarex.dorretro.presentation.doctor.worktime.model

import androidx.compose.runtime.Immutable
import java.util.AbstractList

@Immutable
data class OperatorWorkTimeUiData(
    val workTimes: List<OperatorWorkTimeUiModel>
)
