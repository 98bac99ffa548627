/*
 * Wraps the source flow in a Flow that maps each PagingInitialPageState to a UiState through
 * toUiState, one output per input, in the same order.
 */
package ru.evlarex.dorretro.presentation.search.details.clinics

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.paging.PagingInitialPageState
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.paging.toUiState

/**
 * Преобразует поток состояний первой страницы в `Flow<UiState<Boolean>>`.
 */
@Suppress("FunctionName")
internal fun ClinicsSearchResultViewModelObserveFirstPageAsContentStateInlinedMapClosure(
    source: Flow<PagingInitialPageState>,
): Flow<UiState<Boolean>> {
    return object : Flow<UiState<Boolean>> {
        override suspend fun collect(
            collector: FlowCollector<UiState<Boolean>>,
        ) {
            // Upstream collection starts only when a downstream collector calls collect, and each
            // emit suspends the upstream until the collector has handled the value.
            source.collect { state ->
                collector.emit(state.toUiState())
            }
        }
    }
}
