/*
 * Gives each ChatBubble a ChatBubbleDecoration whose separateFromPreviousItem flag depends on the
 * event received on the previous call; other events pass through unchanged. The two
 * AtomicReferences carry that state between calls, so events must arrive in list order and one
 * pair of references serves one sequence.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import java.util.concurrent.atomic.AtomicReference
import ru.evlarex.domain.telemed.model.ChatBubble
import ru.evlarex.domain.telemed.model.ChatBubbleDecoration
import ru.evlarex.domain.telemed.model.ChatEvent
import ru.evlarex.domain.telemed.model.OpponentViewableEvent
import ru.evlarex.domain.telemed.model.UserRemoteEvent

/**
 * Sets the bubble decoration of each chat event depending on the event that came before it.
 */
class TelemedChatViewModelInitPagerLambdaInlinedMapWithPreviousClosure16x1(
    private val lastSeen: AtomicReference<ChatEvent?>,
    private val previous: AtomicReference<ChatEvent?>,
) : suspend (ChatEvent) -> ChatEvent {

    override suspend fun invoke(current: ChatEvent): ChatEvent {
        // Shifting before storing makes previous hold the prior call's event; on the first call it
        // keeps its initial value.
        lastSeen.get()?.let { previous.set(it) }
        lastSeen.set(current)
        val previousEvent = previous.get()
        return when {
            previousEvent == null && current is ChatBubble -> current
                .withDecoration(ChatBubbleDecoration())

            // After a date header, a system notice or an operator-joined card, a bubble always
            // starts separated.
            previousEvent is ChatEvent.DateHeader && current is ChatBubble -> current
                .withDecoration(ChatBubbleDecoration(separateFromPreviousItem = true))

            previousEvent is ChatEvent.OperatorJoinedEvent && current is ChatBubble -> current
                .withDecoration(ChatBubbleDecoration(separateFromPreviousItem = true))

            previousEvent is ChatEvent.System && current is ChatBubble -> current
                .withDecoration(ChatBubbleDecoration(separateFromPreviousItem = true))

            // Between two bubbles the flag is set when any of the five checks below holds, each
            // marking a switch between local, own remote and opponent bubbles or between opponent
            // authors; otherwise consecutive bubbles stay joined.
            previousEvent is ChatBubble && current is ChatBubble -> {
                val previousIsLocal = previousEvent is ChatEvent.Local ||
                    previousEvent is ChatEvent.LocalImage ||
                    previousEvent is ChatEvent.LocalFile
                val currentIsOp = current is OpponentViewableEvent

                val messagesKindChanged = previousIsLocal && currentIsOp

                val localAfterOpponent = previousEvent is OpponentViewableEvent &&
                    (current is ChatEvent.Local || current is ChatEvent.LocalImage || current is ChatEvent.LocalFile)

                // Authors are compared by id, so two opponent events with null authors count as
                // the same sender.
                val senderChanged =
                    previousEvent is OpponentViewableEvent && current is OpponentViewableEvent &&
                        (previousEvent as OpponentViewableEvent).author?.id != (current as OpponentViewableEvent).author?.id

                val createdNewMessage = previousEvent is OpponentViewableEvent && current is UserRemoteEvent
                val answeredOpponent = previousEvent is UserRemoteEvent && current is OpponentViewableEvent

                current.withDecoration(
                    ChatBubbleDecoration(
                        separateFromPreviousItem = messagesKindChanged || localAfterOpponent || answeredOpponent || createdNewMessage || senderChanged,
                    ),
                )
            }

            else -> current
        }
    }
}
