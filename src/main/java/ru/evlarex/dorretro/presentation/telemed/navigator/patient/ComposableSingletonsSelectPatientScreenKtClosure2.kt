/*
 * Renders SelectPatientContent with four sample patients from FakePatientsDataProvider. The first
 * is created with true and the other three with false, together with the same fixed text, no
 * padding and lock status NONE.
 */
package ru.evlarex.dorretro.presentation.telemed.navigator.patient

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

import ru.dorretro.core.ui.compose.preview.FakePatientsDataProvider

internal class ComposableSingletonsSelectPatientScreenKtClosure2 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // All three callbacks are empty lambdas, so interacting with this instance changes no state.
    SelectPatientContent(
      listOf(
        FakePatientsDataProvider.createPatient(true),
        FakePatientsDataProvider.createPatient(false),
        FakePatientsDataProvider.createPatient(false),
        FakePatientsDataProvider.createPatient(false)
      ),
      {},
      {},
      {},
      "",
      "Мы сохраним информацию в карточке пациента, чтобы она была всегда видна врачам во время консультаций",
      false,
      contentPadding = PaddingValues(),
      selectPatientLockStatus = SelectPatientLockStatus.NONE,
    )
  }
}
