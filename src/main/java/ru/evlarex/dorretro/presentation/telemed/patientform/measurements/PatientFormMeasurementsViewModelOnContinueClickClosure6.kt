/*
 * Completion hook for the continue-click flow, shaped like Flow.onCompletion. It clears loading
 * whether the flow ended normally (null error) or by a failure.
 */
package ru.evlarex.dorretro.presentation.telemed.patientform.measurements

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.telemed.model.MedCardAnswersResponse

internal class PatientFormMeasurementsViewModelOnContinueClickClosure6(
    private val viewModel: PatientFormMeasurementsViewModel,
) : suspend (FlowCollector<MedCardAnswersResponse>, Throwable?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<MedCardAnswersResponse>, error: Throwable?) {
        viewModel.state.setLoading(false)
    }
}
