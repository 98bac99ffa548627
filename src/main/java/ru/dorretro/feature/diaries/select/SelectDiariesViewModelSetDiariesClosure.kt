/*
 * Sets the view model state's loading flag to true when invoked; the Result<HTPatient> collector
 * it receives is ignored.
 */
package ru.dorretro.feature.diaries.select

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.healthtracker.model.HTPatient

internal class SelectDiariesViewModelSetDiariesClosure(
    private val viewModel: SelectDiariesViewModel,
) : suspend (FlowCollector<Result<HTPatient>>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Result<HTPatient>>) {
        viewModel.state.loading = true
    }
}
