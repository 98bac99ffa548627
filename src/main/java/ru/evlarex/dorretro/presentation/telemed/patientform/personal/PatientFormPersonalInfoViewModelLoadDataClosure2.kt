/*
 * Invoked with a flow collector it never emits to, it only sets the view model's screen state to
 * Loading through the backing _uiState value.
 */
package ru.evlarex.dorretro.presentation.telemed.patientform.personal

import kotlinx.coroutines.flow.FlowCollector
import ru.dorretro.core.ui.model.UiState

internal class PatientFormPersonalInfoViewModelLoadDataClosure2(
    private val viewModel: PatientFormPersonalInfoViewModel,
) : suspend (FlowCollector<Unit>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>) {
        viewModel.state._uiState.value = UiState.Loading
    }
}
