package ru.evlarex.data.net.telemed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.data.db.telemed.chat.ConversationEventEntity

/**
 * The number of events stored after the given tail of a conversation, emitted anew each time the
 * stored events change.
 */
class TelemedDataSourceImplGetUnreadMessagesCountInlinedMapClosure(
  private val source: Flow<List<ConversationEventEntity>>,
) : Flow<Int> {
  override suspend fun collect(collector: FlowCollector<Int>) {
    source.collect { events -> collector.emit(events.size) }
  }
}
