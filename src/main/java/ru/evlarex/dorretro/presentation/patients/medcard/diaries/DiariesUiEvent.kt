/*
 * Screen events: open a diary, select by an optional health tracker id, or fill the patient.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.diaries

interface DiariesUiEvent {
  data class Diary(val diary: PatientDiaryUiModel) : DiariesUiEvent

  data class SelectDiary(val healthTrackerId: Int?) : DiariesUiEvent

  data object FillPatient : DiariesUiEvent
}
