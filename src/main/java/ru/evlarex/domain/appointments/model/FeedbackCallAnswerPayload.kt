/*
 * Holds a callOpenId together with an optional answer text that may be null.
 */
package ru.evlarex.domain.appointments.model

data class FeedbackCallAnswerPayload(
    val callOpenId: Long,
    val text: String?
)
