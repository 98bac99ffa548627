/*
 * Turns each emitted page set of conversations into UI items by keeping only closed conversations
 * and converting each one with the application context.
 */
package ru.evlarex.dorretro.presentation.telemed.conversation

import android.app.Application
import androidx.paging.PagingData
import androidx.paging.filter
import androidx.paging.map

import kotlinx.coroutines.flow.FlowCollector

import ru.evlarex.domain.telemed.model.Conversation
import ru.evlarex.dorretro.presentation.telemed.conversation.model.ConversationHistoryUiModel
import ru.evlarex.dorretro.presentation.telemed.conversation.model.toConversationUiModel

internal class ConversationMapCollector(
  private val downstream: FlowCollector<PagingData<ConversationHistoryUiModel>>,
  private val viewModel: ConversationHistoryViewModel,
) : FlowCollector<PagingData<Conversation>> {
  override suspend fun emit(value: PagingData<Conversation>) {
    // Every emission is forwarded as a new PagingData, so a page set with no closed conversations
    // still reaches downstream, only empty.
    var result = value.filter {
      it.status.isClosed
    }
      .map {
        ConversationHistoryUiModel(
          it.toConversationUiModel(viewModel.getApplication<Application>()),
        )
      }
    downstream.emit(result)
  }
}
