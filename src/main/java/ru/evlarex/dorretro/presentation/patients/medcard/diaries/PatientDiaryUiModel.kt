/*
 * Immutable row data for one diary: a numeric id, an active flag, two names and an icon URL.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.diaries

import androidx.compose.runtime.Immutable

@Immutable
data class PatientDiaryUiModel(
  val id: Int,
  val isActive: Boolean,
  val name: String,
  val shortName: String,
  val iconUrl: String
)
