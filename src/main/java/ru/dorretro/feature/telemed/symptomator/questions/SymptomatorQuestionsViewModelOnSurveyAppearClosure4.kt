package ru.dorretro.feature.telemed.symptomator.questions

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.survey.model.SurveyProfileResult
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.feature.telemed.symptomator.questions.model.QuestionsSurveyAnswerState

/**
 * Puts the survey answer into the error state when loading the survey profile fails.
 */
internal class SymptomatorQuestionsViewModelOnSurveyAppearClosure4(
    private val answerState: QuestionsSurveyAnswerState,
) : suspend (FlowCollector<SurveyProfileResult>, Throwable) -> Unit {

    /**
     * The error is kept in the state; the selected id and text keep whatever values they had
     * before.
     */
    override suspend fun invoke(collector: FlowCollector<SurveyProfileResult>, error: Throwable) {
        answerState.uiState.value = UiState.Error(error)
    }
}
