package ru.evlarex.domain.feedback.model

/**
 * A message the user sends into the chat [conversationUuid]: its [message] text, or the local
 * file at [filePath] with its [fileSize] in bytes.
 */
data class FeedbackMessagePayload(
    val conversationUuid: String,
    val message: String?,
    val filePath: String?,
    val fileSize: Long?,
)
