/*
 * Adapts a flow of domain conversation pages into UI model pages: each collect collects the source
 * and routes every emission through ConversationMapCollector, which keeps only closed
 * conversations and wraps them for display.
 */
package ru.evlarex.dorretro.presentation.telemed.conversation

import androidx.paging.PagingData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.evlarex.domain.telemed.model.Conversation
import ru.evlarex.dorretro.presentation.telemed.conversation.model.ConversationHistoryUiModel

/**
 * Maps and filters paging data to paged UI models.
 */
internal class ConversationHistoryViewModelObserveConversationsInlinedMapClosure(
  private val source: Flow<PagingData<Conversation>>,
  private val viewModel: ConversationHistoryViewModel,
) : Flow<PagingData<ConversationHistoryUiModel>> {
  override suspend fun collect(collector: FlowCollector<PagingData<ConversationHistoryUiModel>>) {
    source.collect(ConversationMapCollector(collector, viewModel))
  }
}
