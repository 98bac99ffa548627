/*
 * Groups three UiText header values, and only step may be null.
 */
package ru.evlarex.dorretro.presentation.telemed.patientform.personal

import androidx.compose.runtime.Immutable

import ru.dorretro.core.ui.model.UiText

@Immutable
data class PatientFormHeaderDataUiModel(
  val step: UiText?,
  val title: UiText,
  val subtitle: UiText,
)
