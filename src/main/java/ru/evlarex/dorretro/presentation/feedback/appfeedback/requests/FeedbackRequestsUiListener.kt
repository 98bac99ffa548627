/*
 * Callbacks the requests screen raises when a request is picked and when going back.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.requests

interface FeedbackRequestsUiListener {
    fun onRequestSelected(request: FeedbackRequestUiModel)

    fun onBackClick()
}
