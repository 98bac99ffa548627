/*
 * Renders SelectPatientContent with an empty patient list, no-op callbacks, fixed explanatory
 * text, no padding and lock status NONE. This gives a reusable empty-state instance as composable
 * content.
 */
package ru.evlarex.dorretro.presentation.telemed.navigator.patient

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

internal class ComposableSingletonsSelectPatientScreenKtClosure : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    SelectPatientContent(
      emptyList(),
      {},
      {},
      {},
      "",
      "Мы сохраним информацию в карточке пациента, чтобы она была всегда видна врачам во время консультаций",
      false,
      contentPadding = PaddingValues(),
      lockStatus = SelectPatientLockStatus.NONE,
    )
  }
}
