package ru.evlarex.domain.feedback.model

/**
 * A page of chat messages; [cursor] asks for the next page, null when there is none.
 */
data class FeedbackMessagesResponse(
    val cursor: Int?,
    val messages: List<FeedbackMessage>,
)
