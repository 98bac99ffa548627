/*
 * Compose-stable callback contract for patient profile diaries. It covers refreshing, opening,
 * editing, and linking a profile diary to a patient diary model. It also covers starting a diary
 * flow tagged with an analytics start flow.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import androidx.compose.runtime.Immutable
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.dorretro.presentation.patients.medcard.diaries.PatientDiaryUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.model.PatientProfileDiaryUiModel

@Immutable
interface PatientsProfileDiariesListener {
    fun onDiariesRefresh()

    fun onDiaryOpened(diary: PatientProfileDiaryUiModel)

    fun onDiaryEdited(diary: PatientProfileDiaryUiModel)

    fun onDiaryLinked(
        patientProfileDiaryUiModel: PatientProfileDiaryUiModel,
        diaryUiModel: PatientDiaryUiModel,
    )

    fun onDiaryFlowStarted(startFlow: StartFlow)
}
