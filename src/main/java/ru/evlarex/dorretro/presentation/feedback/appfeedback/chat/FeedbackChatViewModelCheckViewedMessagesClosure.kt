/*
 * Emits a CheckViewedMessages event into the view model's events flow when it runs as a coroutine
 * block. The scope argument is not used.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.chat

import kotlinx.coroutines.CoroutineScope

internal class FeedbackChatViewModelCheckViewedMessagesClosure(
    val viewModel: FeedbackChatViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.eventsFlow.emit(FeedbackMessagesEvent.CheckViewedMessages)
    }
}
