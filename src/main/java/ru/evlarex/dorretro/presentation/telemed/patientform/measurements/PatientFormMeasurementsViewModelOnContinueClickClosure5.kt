/*
 * Error hook for the continue-click flow, shaped like a Flow.catch handler. It shows the thrown
 * error as a message event on the screen state and leaves the UI state unchanged.
 */
package ru.evlarex.dorretro.presentation.telemed.patientform.measurements

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.telemed.model.MedCardAnswersResponse
import ru.dorretro.core.ui.model.UiEvent

internal class PatientFormMeasurementsViewModelOnContinueClickClosure5(
    private val viewModel: PatientFormMeasurementsViewModel,
) : suspend (FlowCollector<MedCardAnswersResponse>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<MedCardAnswersResponse>, error: Throwable) {
        viewModel.state.messageEvent = UiEvent(error)
    }
}
