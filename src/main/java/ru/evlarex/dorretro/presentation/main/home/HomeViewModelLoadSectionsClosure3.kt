/*
 * Sets the view model's content state to loading when it is invoked with the sections flow
 * collector; it ignores the collector and emits nothing.
 */
package ru.evlarex.dorretro.presentation.main.home

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.home.model.HomeSectionsData
import ru.dorretro.core.ui.model.ContentState

internal class HomeViewModelLoadSectionsClosure3(
    private val viewModel: HomeViewModel,
) : suspend (FlowCollector<Result<HomeSectionsData>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<HomeSectionsData>>) {
        viewModel.contentState.value = ContentState.LOADING
    }
}
