/*
 * Turns the paging initial-page states into ContentState, emitting one value for each upstream
 * value. An Error state also posts its throwable into the view model's errors.
 */
package ru.evlarex.dorretro.presentation.telemed.faq

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.evlarex.data.db.booking.postErrorEvent
import ru.evlarex.domain.paging.PagingInitialPageState
import ru.dorretro.core.ui.model.ContentState

class FaqViewModelContentStateDelegateLambdaInlinedObserveFirstPageAsContentStateDefaultClosure3x1(
    val upstream: Flow<PagingInitialPageState>,
    val viewModel: FaqViewModel,
) : Flow<ContentState> {

    override suspend fun collect(collector: FlowCollector<ContentState>) {
        upstream.collect { resource ->
            val state = when (resource) {
                is PagingInitialPageState.Error -> {
                    // An Error with a null throwable still yields ERROR, but no event is posted.
                    resource.throwable?.let { postErrorEvent(it, viewModel.errors) }
                    ContentState.ERROR
                }

                is PagingInitialPageState.Loaded -> {
                    // A successful first load with no items maps to EMPTY, not CONTENT.
                    if (resource.hasItems) ContentState.CONTENT else ContentState.EMPTY
                }

                PagingInitialPageState.Loading -> ContentState.LOADING
            }
            collector.emit(state)
        }
    }
}
