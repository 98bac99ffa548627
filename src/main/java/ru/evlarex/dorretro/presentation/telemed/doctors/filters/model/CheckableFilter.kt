/*
 * Pairs a filter with mutable Compose state that holds its checked flag.
 */
package ru.evlarex.dorretro.presentation.telemed.doctors.filters.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable

@Stable
data class CheckableFilter<out T : DoctorsFilter>(
  val filter: T,
  val isChecked: MutableState<Boolean>,
)
