/*
 * Applies fetched survey results to the answer state by replacing its options and ending loading,
 * then re-sends the focused index as a UI event after a short pause.
 */
package ru.dorretro.feature.telemed.symptomator.questions

import androidx.compose.runtime.snapshots.Snapshot
import kotlinx.coroutines.delay
import ru.evlarex.domain.survey.model.SurveyResult
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.survey.model.toSurveyResultUiModel
import ru.dorretro.feature.telemed.symptomator.questions.model.QuestionsSurveyAnswerState

internal class SymptomatorQuestionsViewModelOnCalculateSurveyClickClosure5(
    private val viewModel: SymptomatorQuestionsViewModel,
    private val state: QuestionsSurveyAnswerState,
) : suspend (List<SurveyResult>) -> Unit {

    override suspend fun invoke(results: List<SurveyResult>) {
        // Because the clear and the refill happen in one mutable snapshot, readers never see the
        // emptied list between the two calls.
        Snapshot.withMutableSnapshot {
            val resultList = results.map { result -> result.toSurveyResultUiModel() }

            state.options.clear()
            state.options.addAll(resultList)
        }

        state.loadingState.value = false

        // The 300 ms wait starts after loading is cleared; when there is no focused index, no
        // event is sent.
        delay(timeMillis = 300L)

        state.focusedIndex.value?.let { index ->
            viewModel.stateImpl.uiEvent.value = UiEvent(index)
        }
    }
}
