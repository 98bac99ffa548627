/*
 * Gathers the patient card, examination card and error screen callbacks into one listener for the
 * screen.
 */
package ru.evlarex.dorretro.presentation.telemed.examinations

import androidx.compose.runtime.Immutable

@Immutable
interface ExaminationsUiListener :
  PatientCardUiListener,
  ExaminationCardUiListener,
  ExaminationsErrorScreenUiListener {
  override fun onBackClick()
}
