/*
 * Flow that maps each first-page paging state to a UiState<Boolean>, one output for each input.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.paging.PagingInitialPageState
import ru.dorretro.core.ui.model.UiState

/**
 * Преобразует [PagingInitialPageState] в [UiState] контента первой страницы.
 * */
class DoctorsSearchResultViewModelObserveFirstPageAsContentStateInlinedMapClosure(
    private val upstream: Flow<PagingInitialPageState>,
) : Flow<UiState<Boolean>> {
    override suspend fun collect(collector: FlowCollector<UiState<Boolean>>) {
        // Nothing runs until collect is called, and each call subscribes to upstream again.
        upstream.collect(FirstPageContentCollector(collector))
    }
}
