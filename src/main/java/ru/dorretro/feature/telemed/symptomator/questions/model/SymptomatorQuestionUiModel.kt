/*
 * Parcelable, Compose-stable description of one question and its answer options; its helpers
 * derive selection state from each option's isAnswered flag.
 */
package ru.dorretro.feature.telemed.symptomator.questions.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize
import ru.dorretro.core.ui.survey.model.SurveyUiModel
import ru.dorretro.feature.telemed.symptomator.symptoms.model.SymptomatorSuggestUiModel

@Immutable
@Parcelize
data class SymptomatorQuestionUiModel(
    val id: Int,
    val name: String,
    val isRequired: Boolean,
    val type: SymptomatorQuestionTypeUiModel,
    val comment: String,
    val placeholder: String,
    val link: String,
    val linkText: String,
    val imageUrls: List<String>,
    val answers: List<SymptomatorAnswerUiModel>,
    val symptom: SymptomatorSuggestUiModel.Existing?,
    val survey: SurveyUiModel?,
    val isPrefilled: Boolean,
    val instruction: String,
    val blocksScheme: List<SymptomatorQuestionBlockUiModel>,
) : Parcelable {

    /**
     * true maps to REQUIRED and false to OPTIONAL.
     */
    val requirementType: QuestionRequirement
        get() = if (isRequired) QuestionRequirement.REQUIRED else QuestionRequirement.OPTIONAL

    /**
     * Takes the files of the first option that has any. For options with 0, 2 and 1 files, it
     * returns the two. If no option has files, it returns an empty list.
     */
    fun getFirstOptions() = answers.firstOrNull { it.files.isNotEmpty() }?.files ?: listOf()

    /**
     * Pairs each answered option with its own comment, keeping option order; empty when nothing is
     * answered.
     */
    fun getCheckedComments() = answers
        .filter { it.isAnswered }
        .map { SymptomatorAnswerCommentUiModel(it, it.comment) }

    fun getCheckedAnswers() = answers.filter { it.isAnswered }

    // 1-based position of the first answered option, or null if none is answered
    fun getSelectedPosition() = answers.indexOfFirst { it.isAnswered }.takeIf { it >= 0 }?.plus(1)

    /**
     * Same pairing as getCheckedComments, but only for the first answered option; null when none
     * is.
     */
    fun getCheckedComment(): SymptomatorAnswerCommentUiModel? {
        return answers.firstOrNull { it.isAnswered }?.let { SymptomatorAnswerCommentUiModel(it, it.comment) }
    }
}
