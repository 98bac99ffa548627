/*
 * Holds the carousel's diaries in a snapshot state list, so Compose recomposes when they change.
 * Listener calls go to the wrapped listener, and add-patient availability comes from a derived
 * state.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.patients

import androidx.compose.runtime.Stable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateListOf

import ru.evlarex.dorretro.presentation.telemed.expressrating.apologize.ApologizeInvoker
import ru.evlarex.dorretro.presentation.telemed.plus.PatientsProfileDiariesListener
import ru.evlarex.dorretro.presentation.telemed.plus.model.PatientProfileDiaryUiModel

@Stable
class PatientsProfileDiariesStateImpl(
  private val listener: PatientsProfileDiariesListener,
  initialPatients: List<PatientProfileDiaryUiModel> = emptyList(),
  sortByIsMainFirst: Boolean = false
) : PatientsProfileDiariesState,
  PatientsProfileDiariesListener by listener {

  private val patientList = mutableStateListOf<PatientProfileDiaryUiModel>()

  val visiblePatients: List<PatientProfileDiaryUiModel> = patientList

  private val addPatientAvailableState = derivedStateOf(ApologizeInvoker(15, this))

  /**
   * Must stay below patientList, because properties initialize in declaration order and
   * setPatients would otherwise meet a null list.
   */
  init {
    setPatients(initialPatients, sortByIsMainFirst)
  }

  fun setPatients(
    patients: List<PatientProfileDiaryUiModel>,
    sortByIsMainFirst: Boolean
  ) {
    patientList.clear()
    patientList.addAll(
      if (sortByIsMainFirst) {
        // A stable descending sort on the Boolean puts main patients first and keeps the rest in
        // order, so [A, B main, C] becomes [B, A, C].
        patients.sortedByDescending { it.isMainPatient }
      } else {
        patients
      }
    )
  }

  override val patients: List<PatientProfileDiaryUiModel>
    get() = visiblePatients

  override val isAddPatientAvailable: Boolean
    get() = addPatientAvailableState.value as Boolean
}
