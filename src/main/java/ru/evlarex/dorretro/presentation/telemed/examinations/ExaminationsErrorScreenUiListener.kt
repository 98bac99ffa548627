/*
 * Actions on the examinations error screen, marked @Immutable so Compose treats listeners as
 * stable.
 */
package ru.evlarex.dorretro.presentation.telemed.examinations

import androidx.compose.runtime.Immutable

@Immutable
interface ExaminationsErrorScreenUiListener {
  fun onRetryClick()
  fun onChooseAnotherPatientClick()
  fun onBackClick()
  fun onDismissClick()
}
