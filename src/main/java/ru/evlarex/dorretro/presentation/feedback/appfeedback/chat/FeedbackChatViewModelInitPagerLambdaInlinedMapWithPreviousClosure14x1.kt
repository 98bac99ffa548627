/*
 * Sets the spacing and grouping of each chat bubble from the event that came just before it. Two
 * shared AtomicReferences carry state between calls: currentRef holds the last event passed in,
 * and previousRef holds the one before that. Events must therefore arrive one at a time in list
 * order. Both references should start empty for a new list, or the first item is compared with an
 * old event. Non-bubble events, and bubbles following any other kind of event, pass through
 * unchanged.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.chat

import java.util.concurrent.atomic.AtomicReference
import ru.evlarex.domain.feedback.model.ChatBubble
import ru.evlarex.domain.feedback.model.ChatBubbleDecoration
import ru.evlarex.domain.feedback.model.FeedbackChatEvent
import ru.evlarex.domain.feedback.model.OpponentViewableEvent
import ru.evlarex.domain.feedback.model.UserRemoteEvent

class FeedbackChatViewModelInitPagerLambdaInlinedMapWithPreviousClosure14x1(
    val currentRef: AtomicReference<FeedbackChatEvent?>,
    val previousRef: AtomicReference<FeedbackChatEvent?>,
) : suspend (FeedbackChatEvent) -> FeedbackChatEvent {

    override suspend fun invoke(value: FeedbackChatEvent): FeedbackChatEvent {
        // previousRef is only updated when currentRef held something, so on a first call with both
        // references empty, previous is null.
        val current = currentRef.get()
        if (current != null) {
            previousRef.set(current)
        }
        currentRef.set(value)

        val previous = previousRef.get()
        val mapped = value

        // If no previous event, apply default decoration
        if (previous == null && mapped is ChatBubble) {
            // The first bubble of a list gets isFirstBubbleInGroup false, with its other
            // decoration fields at their defaults.
            return mapped.withDecoration(
                ChatBubbleDecoration(
                    isFirstBubbleInGroup = false,
                )
            )
        }

        // Apply decoration logic based on previous event type
        return when {
            (previous is FeedbackChatEvent.DateHeader || previous is FeedbackChatEvent.System) && mapped is ChatBubble -> {
                // A bubble right after a date header or a system message is always set apart from
                // it.
                mapped.withDecoration(
                    ChatBubbleDecoration(
                        separateFromPreviousItem = true,
                    )
                )
            }

            // Between two bubbles, local and user remote events count as the user's side and
            // OpponentViewableEvent as the other. For example, a LocalImage followed by an
            // OpponentViewableEvent sets separateFromPreviousItem true. Without a side change, the
            // decoration is replaced by defaults with separation false.
            previous is ChatBubble && mapped is ChatBubble -> {
                // Bubbles are separated when the sender side changes
                val isSideChanged = when {
                    (previous is FeedbackChatEvent.Local || previous is FeedbackChatEvent.LocalImage || previous is FeedbackChatEvent.LocalFile) &&
                        mapped is OpponentViewableEvent -> true
                    previous is OpponentViewableEvent &&
                        (mapped is FeedbackChatEvent.Local || mapped is FeedbackChatEvent.LocalImage || mapped is FeedbackChatEvent.LocalFile) -> true
                    previous is UserRemoteEvent && mapped is OpponentViewableEvent -> true
                    previous is OpponentViewableEvent && mapped is UserRemoteEvent -> true
                    else -> false
                }
                mapped.withDecoration(
                    ChatBubbleDecoration(
                        separateFromPreviousItem = isSideChanged
                    )
                )
            }

            else -> mapped
        }
    }
}
