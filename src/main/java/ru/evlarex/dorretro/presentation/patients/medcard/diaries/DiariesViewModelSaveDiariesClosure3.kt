/*
 * Its signature matches the onStart action of an HTPatient flow. Invoking it puts the view model
 * into the loading state without emitting anything.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.diaries

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.healthtracker.model.HTPatient
import ru.dorretro.core.ui.model.UiState

internal class DiariesViewModelSaveDiariesClosure3(
    private val viewModel: DiariesViewModel
) : suspend (FlowCollector<HTPatient>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<HTPatient>) {
        viewModel.setUiState(UiState.Loading)
    }
}
