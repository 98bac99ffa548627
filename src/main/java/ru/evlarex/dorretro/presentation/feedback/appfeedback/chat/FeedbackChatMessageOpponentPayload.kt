/*
 * Wraps one opponent remote event; data class equality and hashing follow that event.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.chat

import ru.evlarex.domain.feedback.model.FeedbackChatEvent

data class FeedbackChatMessageOpponentPayload(
    val event: FeedbackChatEvent.OpponentRemoteEvent
)
