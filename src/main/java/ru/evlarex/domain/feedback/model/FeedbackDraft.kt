package ru.evlarex.domain.feedback.model

/**
 * The unsent text of a support chat; [id] is the uuid of the chat it belongs to.
 */
data class FeedbackDraft(
    val id: String,
    val text: String,
)
