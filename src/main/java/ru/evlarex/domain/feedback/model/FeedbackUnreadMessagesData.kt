package ru.evlarex.domain.feedback.model

/**
 * How many support messages are unread, and in how many appeals.
 */
data class FeedbackUnreadMessagesData(
    val unreadMessages: Int,
    val casesCount: Int,
)
