/*
 * Called with a collector and a throwable, it ignores the collector and replaces the view model's
 * UI state with an Error state wrapping that throwable.
 */
package ru.evlarex.dorretro.presentation.telemed.patientform.personal

import kotlinx.coroutines.flow.FlowCollector
import ru.dorretro.core.ui.model.UiState

internal class PatientFormPersonalInfoViewModelLoadDataClosure3(
    private val viewModel: PatientFormPersonalInfoViewModel,
) : suspend (FlowCollector<Unit>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>, error: Throwable) {
        viewModel.state._uiState.value = UiState.Error(error)
    }
}
