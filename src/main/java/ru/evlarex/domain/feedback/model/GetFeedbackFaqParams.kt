package ru.evlarex.domain.feedback.model

/**
 * Asks for the FAQ of the navigator category [categoryId].
 */
data class GetFeedbackFaqParams(
    val categoryId: Int,
)
