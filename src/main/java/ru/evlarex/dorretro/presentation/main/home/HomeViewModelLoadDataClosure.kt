/*
 * Loading-start hook that only sets the view model's content state to LOADING. It never emits
 * anything to the collector.
 */
package ru.evlarex.dorretro.presentation.main.home

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.home.model.HomeSection
import ru.dorretro.core.ui.model.ContentState

internal class HomeViewModelLoadDataClosure(
    private val viewModel: HomeViewModel,
) : suspend (FlowCollector<Result<List<HomeSection>>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Result<List<HomeSection>>>) {
        viewModel.contentState.value = ContentState.LOADING
    }
}
