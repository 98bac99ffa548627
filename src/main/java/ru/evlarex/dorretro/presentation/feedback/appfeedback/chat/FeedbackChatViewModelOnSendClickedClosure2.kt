/*
 * Handles the outcome of a send by returning the screen to content, leaving the sending state and
 * clearing the saved draft, whatever the result.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.chat

import ru.evlarex.domain.analytics.models.events.UserProfileFeedbackAnalytics
import ru.dorretro.core.ui.model.ContentState

internal class FeedbackChatViewModelOnSendClickedClosure2(
    private val viewModel: FeedbackChatViewModel,
) : suspend (Result<Unit>) -> Unit {

    override suspend fun invoke(result: Result<Unit>) {
        viewModel.stateLiveData.value = ContentState.CONTENT
        viewModel.isSendingLiveData.value = false
        viewModel.saveDraft("")
        // Only a failure shows a toast, while analytics logs every send with its success flag.
        result.exceptionOrNull()?.let {
            viewModel.showErrorToast(it)
        }
        viewModel.analyticsLogger.logEvent(UserProfileFeedbackAnalytics.send(result.isSuccess))
    }
}
