/*
 * Error handler for the data-loading flow. It ignores the collector and turns any thrown error
 * into UiState.Error, which replaces the current screen state.
 */
package ru.dorretro.feature.appointment.doctor.patientcontacts

import kotlinx.coroutines.flow.FlowCollector
import ru.dorretro.core.ui.model.UiState

internal class ADPatientContactsViewModelLoadDataClosure3(
    private val viewModel: ADPatientContactsViewModel,
) : suspend (FlowCollector<Unit>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>, error: Throwable) {
        viewModel.uiState.value = UiState.Error(error)
    }
}
