/*
 * Finishes a batch flush: clears the flushing flag so a later flush can start, drains queued
 * operations on the main dispatcher, then may emit MessageSent.
 */
package ru.evlarex.domain.socket

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.evlarex.domain.telemed.model.ConversationEvent
import ru.evlarex.domain.telemed.model.ConversationEventType

internal suspend fun TelemedChatSocketHandlerImpl.releaseEventOperationsQueue(events: Set<ConversationEvent>) {
  isFlushing.set(false)

  withContext(Dispatchers.Main.immediate) {
    drainOperationQueue()
  }

  // Only the first MESSAGE_SENT event is reported; an empty set emits nothing.
  val commonEvent = events.firstOrNull { it.type == ConversationEventType.MESSAGE_SENT }
  if (commonEvent != null) {
    messageSentEvents.emit(SocketTelemedChatEvent.MessageSent(commonEvent.userId))
  }
}
