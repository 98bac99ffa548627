/*
 * Maps each paging initial-page state to a UI content state and passes it downstream. Along the
 * way it posts any error to the view model's error event, and when content is present it starts
 * the view model's remote mediator call. ContentStateFlow creates a new one for every collection.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import ru.evlarex.data.db.booking.postErrorEvent
import ru.evlarex.domain.paging.PagingInitialPageState
import ru.dorretro.core.ui.model.ContentState

internal class ContentStateCollector(
    private val downstream: FlowCollector<ContentState>,
    private val viewModel: TelemedChatViewModel
) :
    FlowCollector<PagingInitialPageState> {
    override suspend fun emit(value: PagingInitialPageState) {
        val contentState: ContentState = when (value) {
            PagingInitialPageState.Loading -> ContentState.LOADING
            is PagingInitialPageState.Error -> {
                value.throwable?.let { postErrorEvent(it, viewModel.errorEvent) }
                ContentState.ERROR
            }
            is PagingInitialPageState.Loaded -> {
                // A loaded page with no items gives EMPTY rather than CONTENT, so an empty list
                // never starts the remote mediator call below.
                if (value.hasItems) {
                    ContentState.CONTENT
                } else {
                    ContentState.EMPTY
                }
            }
        }

        if (contentState.isContent) {
            // Launched in the view model scope, so emit goes on to the downstream emission without
            // waiting for the remote mediator work to finish.
            viewModel.viewModelScope.launch {
                viewModel.remoteMediatorContentState()
            }
        }

        downstream.emit(contentState)
    }
}
