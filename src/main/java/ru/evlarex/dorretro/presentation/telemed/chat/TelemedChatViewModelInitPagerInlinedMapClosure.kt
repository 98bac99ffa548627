/*
 * Wraps the upstream flow of stored event pages so that each collection subscribes to it and sends
 * every PagingData through the converting collector to the caller's collector.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.data.db.telemed.chat.ConversationEventDataEntity
import ru.evlarex.domain.telemed.model.ConversationEventData

class TelemedChatViewModelInitPagerInlinedMapClosure(
  private val upstream: Flow<PagingData<ConversationEventDataEntity>>,
) : Flow<PagingData<ConversationEventData>> {
  override suspend fun collect(collector: FlowCollector<PagingData<ConversationEventData>>) {
    upstream.collect(TelemedChatViewModelInitPagerInlinedMap1Collector(collector))
  }
}
