package ru.evlarex.dorretro.presentation.patients.medcard.diaries

import androidx.compose.runtime.State
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each one-off event of the diaries view model to the screen's matching callback.
 */
internal class DiariesScreenDiariesScreenClosure2x1x2(
  private val onFillPatientClick: State<() -> Unit>,
  private val onDiaryClick: State<(PatientDiaryUiModel) -> Unit>,
  private val onSelectDiariesClick: State<() -> Unit>
) : FlowCollector<DiariesUiEvent> {
  override suspend fun emit(value: DiariesUiEvent) {
    when (value) {
      is DiariesUiEvent.Diary -> onDiaryClick.value(value.diary)
      // The tracker id is not needed here: the screen's callback opens the choice for the patient.
      is DiariesUiEvent.SelectDiary -> onSelectDiariesClick.value()
      DiariesUiEvent.FillPatient -> onFillPatientClick.value()
    }
  }
}
