/*
 * Runs as the onStart step of the add-symptom search flow and turns the shared loading flag on
 * before any result arrives.
 */
package ru.dorretro.feature.telemed.symptomator.add

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.telemed.model.SymptomatorSearchCustomSymptoms

internal class AddSymptomViewModelOnAddClickClosure(
    private val viewModel: AddSymptomViewModel
) : suspend (FlowCollector<Result<SymptomatorSearchCustomSymptoms>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Result<SymptomatorSearchCustomSymptoms>>) {
        // The onEach step turns this flag off again.
        viewModel.uiState.isLoading.value = true
    }
}
