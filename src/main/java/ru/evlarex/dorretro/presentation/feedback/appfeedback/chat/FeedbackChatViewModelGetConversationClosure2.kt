/*
 * Marks a conversation fetch as loading only when showLoading is true. Passing false leaves the
 * current content state untouched, and no value is ever emitted to the collector.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.chat

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.feedback.model.FeedbackRequest
import ru.dorretro.core.ui.model.ContentState

internal class FeedbackChatViewModelGetConversationClosure2(
    val showLoading: Boolean,
    val viewModel: FeedbackChatViewModel,
) : suspend (FlowCollector<Result<FeedbackRequest>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Result<FeedbackRequest>>) {
        if (showLoading) viewModel.contentStateLiveData.value = ContentState.LOADING
    }
}
