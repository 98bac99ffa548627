/*
 * Exposes a StateFlow of initial-page paging states as a flow of ContentState. Each collection
 * subscribes to the state flow again through its own ContentStateCollector, which does the mapping
 * and side effects.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.chat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import ru.evlarex.domain.paging.PagingInitialPageState
import ru.dorretro.core.ui.model.ContentState

class FeedbackChatViewModelSpecialInlinedMapClosure(
    private val stateFlow: StateFlow<PagingInitialPageState>,
    private val viewModel: FeedbackChatViewModel,
) : Flow<ContentState> {

    override suspend fun collect(collector: FlowCollector<ContentState>) {
        stateFlow.collect(ContentStateCollector(collector, viewModel))
    }
}
