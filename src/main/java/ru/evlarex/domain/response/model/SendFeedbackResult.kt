/*
 * Wraps one non-null responseId in its own result type.
 */
package ru.evlarex.domain.response.model

data class SendFeedbackResult(
    val responseId: Int,
)
