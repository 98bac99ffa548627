/*
 * Sets the content state to LOADING when it is invoked with a collector for conversation-creation
 * results. It emits nothing to that collector, so its only effect is the UI state change.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.chat

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.feedback.model.FeedbackRequest
import ru.dorretro.core.ui.model.ContentState

internal class FeedbackChatViewModelCreateConversationClosure2(
    val viewModel: FeedbackChatViewModel,
) : suspend (FlowCollector<Result<FeedbackRequest>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Result<FeedbackRequest>>) {
        viewModel.contentStateLiveData.value = ContentState.LOADING
    }
}
