/*
 * Error handler for the data-loading flow, shaped like a Flow.catch block: any thrown error
 * replaces the screen's UI state with an error state.
 */
package ru.evlarex.dorretro.presentation.telemed.patientform.measurements

import kotlinx.coroutines.flow.FlowCollector
import ru.dorretro.core.ui.model.UiState

internal class PatientFormMeasurementsViewModelLoadDataClosure3(
    private val viewModel: PatientFormMeasurementsViewModel,
) : suspend (FlowCollector<Unit>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Unit>, error: Throwable) {
        viewModel.uiState.value = UiState.Error(error)
    }
}
