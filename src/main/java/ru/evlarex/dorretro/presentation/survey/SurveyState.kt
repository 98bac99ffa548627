package ru.evlarex.dorretro.presentation.survey

import androidx.compose.runtime.Stable
import androidx.compose.runtime.snapshots.SnapshotStateList
import ru.dorretro.core.ui.survey.model.SurveyInfoUiModel
import ru.dorretro.core.ui.survey.model.SurveyQuestionUiModel
import ru.dorretro.core.ui.survey.model.SurveyResultUiModel

/**
 * State of one survey as the screen and its view model read it: the survey, its questions, the
 * answers given (question id to answer id) and the results once calculated.
 */
@Stable
interface SurveyState : ru.dorretro.core.ui.survey.SurveyState {
    val surveyInfo: SurveyInfoUiModel?

    /** The loaded survey's info, the same as [surveyInfo]. */
    override val info: SurveyInfoUiModel?
        get() = surveyInfo

    /** The core survey composable's names for the same state. */
    override val variants: List<SurveyQuestionUiModel>
        get() = surveyQuestions

    override val options: List<SurveyResultUiModel>
        get() = surveyResults

    override val answers: Map<Int, Int?>
        get() = surveyAnswers

    /** Locked once the results are calculated. */
    override val isAnswered: Boolean
        get() = isLastPage

    override val isValid: Boolean
        get() = hasNext

    override val isLocked: Boolean
        get() = isSubmitting

    override fun selectVariant(index: Int, variantId: Int) = setAnswer(index, variantId)

    val surveyQuestions: SnapshotStateList<SurveyQuestionUiModel>

    val surveyResults: SnapshotStateList<SurveyResultUiModel>

    val surveyAnswers: Map<Int, Int>

    /** The conversation the results go to; blank when the survey was not opened from a chat. */
    val answerText: String

    /** The status text is the conversation id ([answerText]). */
    override val statusText: String
        get() = answerText

    val hasNext: Boolean

    val isLastPage: Boolean

    override val isSubmitting: Boolean

    val selectedAnswerId: Int?

    override val isLoading: Boolean

    fun setAnswer(questionId: Int, answerId: Int)
}
