/*
 * Holds, as one Parcelable value, the patient, start flow, source, symptom lists, questions,
 * profile, type and draft id of the symptomator, so all of them can travel together in a Bundle or
 * navigation argument.
 */
package ru.dorretro.feature.telemed.symptomator.emergency.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.telemed.model.SymptomatorType
import ru.dorretro.feature.telemed.symptomator.main.SymptomatorSource
import ru.dorretro.feature.telemed.symptomator.questions.model.SymptomatorQuestionUiModel
import ru.dorretro.feature.telemed.symptomator.symptoms.model.SymptomatorSuggestUiModel

@Parcelize
data class EmergencySymptomsInput(
    val patientId: Int,
    val isPatientNew: Boolean?,
    val startFlow: StartFlow,
    val source: SymptomatorSource.Telemed,
    val symptoms: List<SymptomatorSuggestUiModel.Existing>,
    val additionalSymptoms: List<SymptomatorSuggestUiModel.New>,
    val symptomatorProfileId: Int,
    val symptomatorQuestions: List<SymptomatorQuestionUiModel>,
    val approximateTime: Int,
    val type: SymptomatorType,
    val draftId: Int
) : Parcelable
