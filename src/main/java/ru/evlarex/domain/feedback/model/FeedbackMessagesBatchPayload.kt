package ru.evlarex.domain.feedback.model

/**
 * Messages of the chat [uuid] that arrived over the socket, to store in one go.
 */
data class FeedbackMessagesBatchPayload(
    val uuid: String,
    val messagesForCreate: List<FeedbackMessage>,
    val messagesForUpdate: List<FeedbackMessage>,
    val messagesForDelete: List<FeedbackMessage> = emptyList(),
)
