/*
 * Start hook for the draft-update flow, shaped like Flow.onStart. It turns loading on before the
 * draft result arrives.
 */
package ru.evlarex.dorretro.presentation.telemed.patientform.measurements

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.telemed.model.ChatDraft

internal class PatientFormMeasurementsViewModelUpdateDraftClosure(
    private val viewModel: PatientFormMeasurementsViewModel,
) : suspend (FlowCollector<Result<ChatDraft>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Result<ChatDraft>>) {
        viewModel.state.setLoading(true)
    }
}
