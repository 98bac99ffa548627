/*
 * Start hook for the continue-click flow, shaped like Flow.onStart. It switches the screen to
 * loading before any response is emitted and leaves the collector unused.
 */
package ru.evlarex.dorretro.presentation.telemed.patientform.measurements

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.telemed.model.MedCardAnswersResponse

internal class PatientFormMeasurementsViewModelOnContinueClickClosure3(
    private val viewModel: PatientFormMeasurementsViewModel,
) : suspend (FlowCollector<MedCardAnswersResponse>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<MedCardAnswersResponse>) {
        viewModel.state.setLoading(true)
    }
}
