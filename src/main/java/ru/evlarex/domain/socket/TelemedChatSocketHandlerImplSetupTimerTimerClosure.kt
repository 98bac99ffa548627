package ru.evlarex.domain.socket

import android.os.CountDownTimer
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.evlarex.domain.telemed.model.ConversationBatchEventsPayload
import ru.evlarex.domain.telemed.model.ConversationEvent
import ru.evlarex.domain.telemed.model.ConversationEventOperation

/**
 * Fires once, 2500 ms after start; onTick does nothing because the interval equals the total
 * duration.
 */
class TelemedChatSocketHandlerImplSetupTimerTimerClosure(
  private val handler: TelemedChatSocketHandlerImpl
) : CountDownTimer(2500L, 2500L) {

  override fun onTick(millisUntilFinished: Long) = Unit

  override fun onFinish() {
    val cid = handler.conversationId
    val flushing = handler.isFlushing

    // Skips while a batch is in flight or there is no conversation to send to, leaving queued
    // operations in place.
    if (flushing.get() || cid.isNullOrBlank()) {
      return
    }

    // Set before polling so an overlapping timer finish cannot build a second batch; the batch
    // sender's emission or the empty path below clears it.
    flushing.set(true)

    // Sets drop duplicate events within one batch.
    val creates = mutableSetOf<ConversationEvent>()
    val updates = mutableSetOf<ConversationEvent>()
    val deletes = mutableSetOf<ConversationEvent>()

    // Take at most the operations queued at this moment, stop early once the queue is empty
    var remaining = handler.operationQueue.size
    while (remaining > 0) {
      remaining--
      when (val op = handler.operationQueue.poll()) {
        is ConversationEventOperation.Create -> creates.add(op.event)
        is ConversationEventOperation.Update -> updates.add(op.event)
        is ConversationEventOperation.Delete -> deletes.add(op.event)
        null -> break
      }
    }

    // Nothing was queued, so the flag is released at once and draining continues instead of
    // sending an empty batch.
    if (creates.isEmpty() && updates.isEmpty() && deletes.isEmpty()) {
      flushing.set(false)
      handler.drainOperationQueue()
      return
    }

    val batchPayload = ConversationBatchEventsPayload(
      uuid = cid,
      eventsForCreate = creates.toList(),
      eventsForUpdate = updates.toList(),
      eventsForDelete = deletes.toList()
    )

    // Only the creates of a stored batch are passed on, so a MESSAGE_SENT event is reported only
    // when it arrived as a create and was stored.
    handler.batchSender(batchPayload)
      .onEach { result ->
        handler.releaseEventOperationsQueue(if (result.isSuccess) creates else emptySet())
      }.launchIn(handler.scope)
  }
}
