/*
 * Turns each first-page paging state of the prices into a screen ContentState by wrapping the
 * downstream collector, so every upstream value yields one mapped value with no buffering or
 * deduplication.
 */
package ru.evlarex.dorretro.presentation.clinic.prices

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.paging.PagingInitialPageState
import ru.dorretro.core.ui.model.ContentState

/**
 * Maps the first-page paging state of the prices onto a screen content state.
 */
class ClinicPricesViewModelContentStateDelegateLambdaInlinedObserveFirstPageAsContentStateDefaultClosure2x1(
    private val upstream: Flow<PagingInitialPageState>
) : Flow<ContentState> {

    class Collector(private val downstream: FlowCollector<ContentState>) : FlowCollector<PagingInitialPageState> {
        override suspend fun emit(value: PagingInitialPageState) {
            // A loaded but empty first page maps to EMPTY rather than CONTENT, and since this when
            // is an expression it must cover every state.
            val contentState = when (value) {
                is PagingInitialPageState.Error -> ContentState.ERROR
                is PagingInitialPageState.Loaded -> if (value.hasItems) ContentState.CONTENT else ContentState.EMPTY
                PagingInitialPageState.Loading -> ContentState.LOADING
            }

            downstream.emit(contentState)
        }
    }

    /**
     * Each collect starts a fresh collection of the upstream flow.
     */
    override suspend fun collect(collector: FlowCollector<ContentState>) {
        upstream.collect(Collector(collector))
    }
}
