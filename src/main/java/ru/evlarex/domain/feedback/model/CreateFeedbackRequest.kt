package ru.evlarex.domain.feedback.model

/**
 * Opens a new appeal to support in the navigator category [navigatorId].
 */
data class CreateFeedbackRequest(
    val navigatorId: Int,
)
