/*
 * Puts the screen into a sending state by setting the sending flag, clearing the input field and
 * asking the UI to scroll to the bottom; it emits nothing to the collector.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.chat

import kotlinx.coroutines.flow.FlowCollector

internal class FeedbackChatViewModelOnSendClickedClosure(
    private val viewModel: FeedbackChatViewModel,
) : suspend (FlowCollector<Result<Unit>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Result<Unit>>) {
        viewModel.isSendingLiveData.value = true
        viewModel.messageField.setText("")
        viewModel.eventsFlow.emit(FeedbackMessagesEvent.ScrollToBottom)
    }
}
