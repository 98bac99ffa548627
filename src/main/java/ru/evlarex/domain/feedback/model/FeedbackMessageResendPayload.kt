package ru.evlarex.domain.feedback.model

/**
 * A failed text message to send again; [localMessageId] is its local row, [uuid] its chat.
 */
data class FeedbackMessageResendPayload(
    val localMessageId: Int,
    val uuid: String,
    val text: String?,
)
