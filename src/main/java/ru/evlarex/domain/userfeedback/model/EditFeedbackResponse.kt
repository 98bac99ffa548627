/*
 * Result of changeResponse, holding a single isPointsReceived flag.
 */
package ru.evlarex.domain.userfeedback.model

data class EditFeedbackResponse(
    val isPointsReceived: Boolean,
)
