/*
 * Lists the symptomator flow's parcelable start points: a bare symptom screen, a question screen
 * or a related-symptom screen. Each variant carries the data its screen opens with and can be
 * written to a Parcel.
 */
package ru.dorretro.feature.telemed.symptomator.main

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.telemed.model.UploadSymptomatorFileRules
import ru.dorretro.feature.telemed.symptomator.questions.model.SymptomatorQuestionUiModel
import ru.dorretro.feature.telemed.symptomator.symptoms.model.SymptomatorSuggestUiModel

sealed interface SymptomatorStartDestination : Parcelable {
    @Parcelize
    data object Symptoms : SymptomatorStartDestination

    /**
     * Nullable questionId and symptomId let a question start omit either value.
     */
    @Parcelize
    data class Questions(
        val symptomatorQuestions: ArrayList<SymptomatorQuestionUiModel>,
        val approximateTime: Int,
        val symptomatorProfileId: Int,
        val draftId: Int,
        val questionId: Int?,
        val symptomId: Int?,
        val uploadRules: UploadSymptomatorFileRules,
    ) : SymptomatorStartDestination

    /**
     * Splits symptoms by suggestion kind: Existing ones go in symptoms, New ones in
     * additionalSymptoms.
     */
    @Parcelize
    data class Related(
        val symptomatorProfileId: Int,
        val symptoms: List<SymptomatorSuggestUiModel.Existing>,
        val additionalSymptoms: List<SymptomatorSuggestUiModel.New>,
        val relatedSymptoms: ArrayList<SymptomatorSuggestUiModel.Existing>,
        val draftId: Int,
    ) : SymptomatorStartDestination
}
