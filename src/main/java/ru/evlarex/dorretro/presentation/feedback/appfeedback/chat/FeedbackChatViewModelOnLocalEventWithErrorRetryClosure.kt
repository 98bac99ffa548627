/*
 * Receives a Result<Unit> flow collector but emits nothing into it; its only effect is to request
 * a scroll to the bottom of the chat through eventsFlow.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.chat

import kotlinx.coroutines.flow.FlowCollector

internal class FeedbackChatViewModelOnLocalEventWithErrorRetryClosure(
    private val viewModel: FeedbackChatViewModel,
) : suspend (FlowCollector<Result<Unit>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<Unit>>) {
        viewModel.eventsFlow.emit(FeedbackMessagesEvent.ScrollToBottom)
    }
}
