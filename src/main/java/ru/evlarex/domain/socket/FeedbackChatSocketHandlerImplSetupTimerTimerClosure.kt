/*
 * Flushes the handler's queued message operations to the batch use case once a 2500 ms countdown
 * ends. In onFinish, if the handler is not already releasing and its uuid is not blank, it sets
 * the shared releasing flag, drains the queue into create and update sets, and sends them as one
 * payload. If the drain finds nothing, it clears the flag and restarts the handler's timer.
 */
package ru.evlarex.domain.socket

import android.os.CountDownTimer
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.evlarex.domain.feedback.model.FeedbackMessage
import ru.evlarex.domain.feedback.model.FeedbackMessageOperation
import ru.evlarex.domain.feedback.model.FeedbackMessagesBatchPayload

internal class FeedbackChatSocketHandlerImplSetupTimerTimerClosure(
    private val handler: FeedbackChatSocketHandlerImpl,
) : CountDownTimer(2500, 2500) {

    override fun onTick(millisUntilFinished: Long) = Unit

    override fun onFinish() {
        val uuid = handler.uuid
        val releasing = handler.releasing
        // A blank uuid or a flush already under way skips this run, and the timer is not restarted
        // here.
        if (!releasing.get() && !uuid.isBlank()) {
            releasing.set(true)

            val queue = handler.eventOperations
            var operation: FeedbackMessageOperation?
            var size = queue.size
            // Sets drop duplicate messages within one batch, and the order of a message's
            // operations in the queue is lost.
            val createOperations = mutableSetOf<FeedbackMessage>()
            val updateOperations = mutableSetOf<FeedbackMessage>()

            // Drain only the operations queued so far into a single batch
            while (size > 0) {
                size--
                operation = queue.poll()
                when (operation) {
                    is FeedbackMessageOperation.Create -> {
                        createOperations.add(operation.message)
                    }
                    is FeedbackMessageOperation.Update -> {
                        updateOperations.add(operation.message)
                    }
                    // poll returns null once the queue is empty, which ends the drain early.
                    null -> break
                }
            }

            // When there is nothing to send, the flag is cleared and the timer is restarted so
            // checking goes on.
            if (createOperations.isEmpty() && updateOperations.isEmpty()) {
                releasing.set(false)
                handler.startTimer()
                return
            }

            val batch = FeedbackMessagesBatchPayload(
                uuid = uuid,
                messagesForCreate = createOperations.toList(),
                messagesForUpdate = updateOperations.toList(),
            )

            // The flow is collected in the handler's scope, and releasing stays true on this path;
            // each emission goes to the release closure along with the batched creates.
            handler.batchUseCase.invoke(batch)
                .onEach(
                    FeedbackChatSocketHandlerImplReleaseEventOperationsQueueClosure(
                        handler,
                        createOperations,
                    )
                )
                .launchIn(handler.scope)
        }
    }
}
