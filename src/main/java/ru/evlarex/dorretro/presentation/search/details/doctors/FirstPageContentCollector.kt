/*
 * Collector that converts every PagingInitialPageState with toUiState and emits the result
 * downstream, in arrival order.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.paging.PagingInitialPageState
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.paging.toUiState

class FirstPageContentCollector(
    private val downstream: FlowCollector<UiState<Boolean>>,
) : FlowCollector<PagingInitialPageState> {
    override suspend fun emit(value: PagingInitialPageState) {
        val result = value.toUiState()
        downstream.emit(result)
    }
}
