/*
 * Sealed set of navigation targets. Four of them carry the patient's PatientProfileDiaryUiModel,
 * and Diaries also adds the chosen diary and a start flow. AllPatients and AddPatient are data
 * objects with no payload.
 */
package ru.evlarex.dorretro.presentation.test

import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.dorretro.presentation.patients.medcard.diaries.PatientDiaryUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.model.PatientProfileDiaryUiModel

internal sealed interface MyHealthRoute {
  data class MedCardDiaries(
    val patient: PatientProfileDiaryUiModel,
  ) : MyHealthRoute

  data class MedCardPatientDetail(
    val patient: PatientProfileDiaryUiModel,
  ) : MyHealthRoute

  data class Diaries(
    val patient: PatientProfileDiaryUiModel,
    val diary: PatientDiaryUiModel,
    val startFlow: StartFlow,
  ) : MyHealthRoute

  data class SelectDiaries(
    val patient: PatientProfileDiaryUiModel,
  ) : MyHealthRoute

  data object AllPatients : MyHealthRoute

  data object AddPatient : MyHealthRoute
}
