/*
 * Two content kinds, a patient card or examinations, declared immutable for Compose.
 */
package ru.evlarex.dorretro.presentation.telemed.examinations.ui

import androidx.compose.runtime.Immutable

@Immutable
enum class ExaminationsContentType {
  PATIENT_CARD,
  EXAMINATIONS
}
