/*
 * Pairs a sent response's id with isRate, true when its text was blank.
 */
package ru.evlarex.dorretro.presentation.feedback.newfeedback

data class FeedbackSentResult(
    val responseId: Int,
    val isRate: Boolean
)
