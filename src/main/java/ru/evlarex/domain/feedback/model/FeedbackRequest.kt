package ru.evlarex.domain.feedback.model

import java.time.ZonedDateTime

/**
 * An appeal of the user to support; [uuid] identifies its chat.
 */
data class FeedbackRequest(
    val uuid: String,
    val status: FeedbackRequestStatus,
    val navigator: FeedbackNavigatorCategory?,
    val createdAt: ZonedDateTime?,
    val unreadMessagesCount: Int,
    val userId: Int?,
)
