/*
 * Receives the SentFeedbackParams once an email has been sent.
 */
package ru.evlarex.dorretro.presentation.feedback.newfeedback

interface EmailListener {
    fun onEmailSent(params: SentFeedbackParams)
}
