package ru.evlarex.domain.socket

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.evlarex.domain.feedback.model.FeedbackMessage
import ru.evlarex.domain.feedback.model.FeedbackMessageType

/**
 * Runs when a batch of messages is stored: lets the next batch start, restarts the timer and
 * reports the first sent message of the batch.
 */
internal class FeedbackChatSocketHandlerImplReleaseEventOperationsQueueClosure(
    private val handler: FeedbackChatSocketHandlerImpl,
    private val createdMessages: Set<FeedbackMessage>,
) : suspend (Result<Unit>) -> Unit {

    override suspend fun invoke(result: Result<Unit>) {
        handler.releasing.set(false)
        // The timer is a CountDownTimer, so it is started on the main thread.
        withContext(Dispatchers.Main.immediate) {
            handler.startTimer()
        }
        val sent = createdMessages.firstOrNull { it.type == FeedbackMessageType.MESSAGE_SENT }
        if (sent != null && result.isSuccess) {
            handler.chatEvents.emit(SocketFeedbackChatEvent.MessageSent(sent.userId))
        }
    }
}
