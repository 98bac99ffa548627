package ru.evlarex.domain.feedback.model

import java.time.ZonedDateTime

/**
 * A message of a support chat as the backend sends it.
 */
data class FeedbackMessage(
    val id: Int,
    val userId: Int?,
    val type: FeedbackMessageType,
    val viewed: Boolean,
    val text: String?,
    val createdAt: ZonedDateTime?,
    val isMedia: Boolean,
    val attachment: FeedbackMessageAttachment?,
)
