package ru.evlarex.dorretro.presentation.survey

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.survey.model.SurveyResult
import ru.dorretro.core.ui.model.UiEvent

// Reports the failure to the screen and stops the loading indicator.
internal class SurveyViewModelOnCalculateSurveyClickClosure7(
    val viewModel: SurveyViewModel
) : suspend (FlowCollector<List<SurveyResult>>, Throwable) -> Unit {
    /**
     * The collector is not used, so nothing is emitted after a failure and the flow ends with no
     * results.
     */
    override suspend operator fun invoke(collector: FlowCollector<List<SurveyResult>>, error: Throwable) {
        viewModel.pendingError.value = UiEvent(error)
        // The submitting flag is what shows the loading indicator.
        viewModel.state.isSubmitting = false
    }
}
