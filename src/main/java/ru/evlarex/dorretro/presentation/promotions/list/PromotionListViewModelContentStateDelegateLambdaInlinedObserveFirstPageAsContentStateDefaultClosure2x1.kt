/*
 * Adapts an upstream flow of first-page paging states into a cold flow of ContentState. Each
 * collection starts its own upstream collection and emits exactly one ContentState per upstream
 * state, in the same order. For failures it also posts to the view model's errorEvents.
 */
package ru.evlarex.dorretro.presentation.promotions.list

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.data.db.booking.postErrorEvent
import ru.evlarex.domain.paging.PagingInitialPageState
import ru.dorretro.core.ui.model.ContentState

/**
 * Maps the first page state of the promotions list to a [ContentState],
 * forwarding load errors to the view model's error events.
 */
internal class PromotionListViewModelContentStateDelegateLambdaInlinedObserveFirstPageAsContentStateDefaultClosure2x1(
  private val upstream: Flow<PagingInitialPageState>,
  private val viewModel: PromotionListViewModel,
) : Flow<ContentState> {

  override suspend fun collect(collector: FlowCollector<ContentState>) {
    upstream.collect { state ->
      val contentState = when (state) {
        is PagingInitialPageState.Error -> {
          // The safe call means an Error without a throwable posts nothing, but it still maps to
          // ERROR.
          state.throwable?.postErrorEvent(viewModel.errorEvents)
          ContentState.ERROR
        }

        is PagingInitialPageState.Loaded -> if (state.hasItems) {
          ContentState.CONTENT
        } else {
          ContentState.EMPTY
        }

        // Loading is matched by equality, not with is, so it is a single instance rather than a
        // class with fields.
        PagingInitialPageState.Loading -> ContentState.LOADING
      }
      collector.emit(contentState)
    }
  }
}
