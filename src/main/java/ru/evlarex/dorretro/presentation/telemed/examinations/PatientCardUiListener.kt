/*
 * Declares one dismiss callback; @Immutable tells Compose its instances are stable.
 */
package ru.evlarex.dorretro.presentation.telemed.examinations

import androidx.compose.runtime.Immutable

@Immutable
interface PatientCardUiListener {
  fun onDismissClick()
}
