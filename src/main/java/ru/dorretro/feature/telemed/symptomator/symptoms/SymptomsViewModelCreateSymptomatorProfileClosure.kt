/*
 * Invoked with a collector of profile results, it only switches the view model's state to loading
 * and emits no value to that collector itself.
 */
package ru.dorretro.feature.telemed.symptomator.symptoms

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.telemed.model.SymptomatorProfile
import ru.dorretro.core.ui.model.UiState

internal class SymptomsViewModelCreateSymptomatorProfileClosure(
    private val viewModel: SymptomsViewModel,
) : suspend (FlowCollector<Result<SymptomatorProfile>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Result<SymptomatorProfile>>) {
        viewModel.state.setUiState(UiState.Loading)
    }
}
