/*
 * Error handler for the load-data flow: any thrown exception replaces the screen state with
 * UiState.Error, and the collector argument is ignored.
 */
package ru.dorretro.feature.appointment.clinic.patientcontacts

import kotlinx.coroutines.flow.FlowCollector
import ru.dorretro.core.ui.model.UiState

internal class ACPatientContactsViewModelLoadDataClosure4(
    private val viewModel: ACPatientContactsViewModel,
) : suspend (FlowCollector<Unit>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>, throwable: Throwable) {
        viewModel.uiState.value = UiState.Error(throwable)
    }
}
