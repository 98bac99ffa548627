/*
 * A cold Flow adapter: each collector receives the wrapped StateFlow's values through a fresh
 * ContentStateCollector, so every collection maps states and triggers the same view model side
 * effects.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import ru.evlarex.domain.paging.PagingInitialPageState
import ru.dorretro.core.ui.model.ContentState

internal class ContentStateFlow(
    private val stateFlow: StateFlow<PagingInitialPageState>,
    private val viewModel: TelemedChatViewModel
) :
    Flow<ContentState> {
    override suspend fun collect(collector: FlowCollector<ContentState>) {
        stateFlow.collect(ContentStateCollector(collector, viewModel))
    }
}
