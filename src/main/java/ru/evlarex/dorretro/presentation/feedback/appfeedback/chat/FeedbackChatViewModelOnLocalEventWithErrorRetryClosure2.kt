/*
 * Finishes sending a local chat event: it clears the event's in-progress flag, reports the send
 * outcome to analytics for both success and failure, and passes any failure to handleError.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.chat

import ru.evlarex.domain.analytics.models.events.UserProfileFeedbackAnalytics
import ru.evlarex.domain.feedback.model.FeedbackChatEvent

internal class FeedbackChatViewModelOnLocalEventWithErrorRetryClosure2(
    private val viewModel: FeedbackChatViewModel,
    private val event: FeedbackChatEvent.Local,
) : suspend (Result<Unit>) -> Unit {
    override suspend fun invoke(result: Result<Unit>) {
        // Stores false instead of removing the key, so the entry for localId stays in the map,
        // marked as no longer in progress.
        viewModel.localEventsInProgress.put(event.localId, false)
        val analytics = UserProfileFeedbackAnalytics.fromSendResult(result.isSuccess)
        viewModel.analyticsTracker.trackEvent(analytics)
        val error = result.exceptionOrNull()
        if (error != null) {
            viewModel.handleError(error)
        }
    }
}
