/*
 * Its signature matches a catch handler on an HTPatient flow. Invoking it shows the caught
 * throwable as the view model's error state and emits nothing.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.diaries

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.healthtracker.model.HTPatient
import ru.dorretro.core.ui.model.UiState

internal class DiariesViewModelSaveDiariesClosure4(
    private val viewModel: DiariesViewModel
) : suspend (FlowCollector<HTPatient>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<HTPatient>, throwable: Throwable) {
        viewModel.setUiState(UiState.Error(throwable))
    }
}
