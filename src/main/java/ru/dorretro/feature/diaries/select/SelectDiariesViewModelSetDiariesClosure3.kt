/*
 * Sets the view model state's loading flag back to false; it ignores both the collector and the
 * nullable cause, so it acts the same with or without an error.
 */
package ru.dorretro.feature.diaries.select

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.healthtracker.model.HTPatient

internal class SelectDiariesViewModelSetDiariesClosure3(
    private val viewModel: SelectDiariesViewModel,
) : suspend (FlowCollector<Result<HTPatient>>, Throwable?) -> Unit {
    override suspend operator fun invoke(
        collector: FlowCollector<Result<HTPatient>>,
        cause: Throwable?,
    ) {
        viewModel.state.loading = false
    }
}
