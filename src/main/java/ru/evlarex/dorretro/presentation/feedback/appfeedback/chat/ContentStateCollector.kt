/*
 * Maps each initial-page paging state to a screen ContentState and forwards it to the wrapped
 * collector. An error also posts its throwable, if any, to the view model's error event. A content
 * state first launches a coroutine in the view model's scope.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.chat

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import ru.evlarex.data.db.booking.postErrorEvent
import ru.evlarex.domain.paging.PagingInitialPageState
import ru.dorretro.core.ui.model.ContentState

class ContentStateCollector(
    private val collector: FlowCollector<ContentState>,
    private val viewModel: FeedbackChatViewModel,
) : FlowCollector<PagingInitialPageState> {

    override suspend fun emit(value: PagingInitialPageState) {
        val state = when (value) {
            is PagingInitialPageState.Error -> {
                // A null throwable still gives ERROR but posts no error event.
                value.throwable?.let { postErrorEvent(it, viewModel.errorEvent) }

                ContentState.ERROR
            }
            is PagingInitialPageState.Loaded -> {
                // A loaded first page with no items becomes EMPTY, so an empty chat is told apart
                // from a failed load.
                if (value.hasItems) {
                    ContentState.CONTENT
                } else {
                    ContentState.EMPTY
                }
            }
            PagingInitialPageState.Loading -> ContentState.LOADING
        }

        if (state.isContent) {
            // The coroutine is launched and not awaited, so CONTENT is forwarded without waiting
            // for it.
            viewModel.viewModelScope.launch(
                block = FeedbackChatViewModel_remoteMediatorContentStateClosure1x2x1(viewModel),
            )
        }

        collector.emit(state)
    }
}
