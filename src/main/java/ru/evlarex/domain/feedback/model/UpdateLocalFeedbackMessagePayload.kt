package ru.evlarex.domain.feedback.model

/**
 * Addresses a locally stored message by its local id.
 */
data class UpdateLocalFeedbackMessagePayload(
    val localId: Int,
)
