/*
 * Flow wrapper that passes on only the UiState.Content values from its upstream and drops every
 * other state. Downstream collectors can therefore treat each value as content.
 */
package ru.evlarex.dorretro.presentation.telemed.navigator

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.dorretro.core.ui.model.UiState

internal class NavigatorViewModelObserveRefreshEventInlinedFilterIsInstanceClosure(private val upstream: Flow<UiState<NavigatorUiModel>>) :
    Flow<UiState<NavigatorUiModel>> {

    override suspend fun collect(collector: FlowCollector<UiState<NavigatorUiModel>>) {
        // The upstream starts only when this flow is collected, and each emit suspends until the
        // downstream collector has handled the value.
        upstream.collect { currentUiState ->
            if (currentUiState is UiState.Content) {
                collector.emit(currentUiState)
            }
        }
    }
}
