/*
 * Renders one survey question according to its load state: a spinner while loading, the survey
 * once its content has arrived, and an error panel on failure. The content's retry and the error
 * panel's retry both call loadSurvey on the shared state with the same captured index. Either
 * retry therefore reloads the same survey that this object was built for.
 */
package ru.dorretro.feature.telemed.symptomator.questions

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.NpCircularProgressIndicator
import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.feature.telemed.symptomator.questions.model.QuestionsAnswerState
import ru.dorretro.feature.telemed.symptomator.questions.model.QuestionsSurveyAnswerState

internal class SymptomatorQuestionsScreenSurveyQuestionCrossfadeClosure2(
    private val answerState: QuestionsAnswerState,
    private val state: QuestionsStateImpl,
    private val index: Int,
) : @Composable (UiState<Unit>) -> Unit {
    @Composable
    override fun invoke(
        surveyUiState: UiState<Unit>,
    ) {
        when (surveyUiState) {
            is UiState.Loading -> {
                // The 200dp top padding pushes the centered spinner down inside the full-size box.
                Box(
                    contentAlignment = Alignment.Center,
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(top = 200.dp),
                ) {
                    NpCircularProgressIndicator()
                }
            }

            is UiState.Content -> {
                // The cast requires the answer state to be a survey answer state, and any other
                // kind throws ClassCastException, but only once content is reached. The 104dp
                // bottom padding leaves space under the survey.
                SurveyQuestion(
                    surveyState = answerState as QuestionsSurveyAnswerState,
                    onImageClick = state::onImageClick,
                    onRetryLoad = { state.loadSurvey(index) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 12.dp, bottom = 104.dp)
                )
            }

            is UiState.Error -> {
                val errorThrowable = surveyUiState.throwable
                // The error panel has a fixed height of 450dp, and its retry reloads the same
                // index as the content's retry.
                UniversalErrorHandler(
                    throwable = errorThrowable,
                    modifier = Modifier.height(450.dp),
                    onRetry = { state.loadSurvey(index) }
                )
            }
        }
    }
}
