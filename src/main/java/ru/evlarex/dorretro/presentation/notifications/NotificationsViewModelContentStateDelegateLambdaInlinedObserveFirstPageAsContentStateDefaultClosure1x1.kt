/*
 * Converts each first-page paging state into the screen's ContentState and emits one value per
 * upstream value without removing repeats. It also posts first-page errors to the view model's
 * errorMessages.
 */
package ru.evlarex.dorretro.presentation.notifications

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.data.db.booking.postErrorEvent
import ru.evlarex.domain.paging.PagingInitialPageState
import ru.dorretro.core.ui.model.ContentState

class NotificationsViewModelContentStateDelegateLambdaInlinedObserveFirstPageAsContentStateDefaultClosure1x1(
    val upstream: Flow<PagingInitialPageState>,
    val viewModel: NotificationsViewModel,
) : Flow<ContentState> {

    override suspend fun collect(collector: FlowCollector<ContentState>) {
        upstream.collect {
            val contentState = when (it) {
                is PagingInitialPageState.Error -> {
                    // A null throwable still yields ERROR but posts nothing.
                    it.throwable?.let { error -> postErrorEvent(error, viewModel.errorMessages) }
                    ContentState.ERROR
                }

                is PagingInitialPageState.Loaded -> if (it.hasItems) {
                    ContentState.CONTENT
                } else {
                    ContentState.EMPTY
                }

                PagingInitialPageState.Loading -> ContentState.LOADING
            }
            collector.emit(contentState)
        }
    }
}
