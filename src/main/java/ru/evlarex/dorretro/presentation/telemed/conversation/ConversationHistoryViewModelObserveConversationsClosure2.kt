/*
 * Receives each new PagingData of conversation history items and stores it in the state's
 * pagingData holder, replacing the previous page set rather than merging with it.
 */
package ru.evlarex.dorretro.presentation.telemed.conversation

import androidx.paging.PagingData

import ru.evlarex.dorretro.presentation.telemed.conversation.model.ConversationHistoryUiModel

/**
 * Sets the paging data on the state on collect.
 */
internal class ConversationHistoryViewModelObserveConversationsClosure2(
  private val state: ConversationHistoryStateImpl,
) : (suspend (PagingData<ConversationHistoryUiModel>) -> Unit) {
  override suspend fun invoke(pagingData: PagingData<ConversationHistoryUiModel>) {
    state.pagingData.value = pagingData
  }
}
