/*
 * Lists the three destinations the feedback requests screen can leave for; only Chat carries data,
 * the chosen request.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.requests

sealed interface FeedbackRequestsRoute {
    data object Navigator : FeedbackRequestsRoute

    data object Back : FeedbackRequestsRoute

    data class Chat(
        val request: FeedbackRequestUiModel
    ) : FeedbackRequestsRoute
}
