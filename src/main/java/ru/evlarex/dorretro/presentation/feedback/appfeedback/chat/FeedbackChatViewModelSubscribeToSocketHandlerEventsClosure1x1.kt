/*
 * Reacts to socket chat events. A message whose userId differs from the view model's requestNumber
 * triggers a viewed check after a 500 ms delay. System events are ignored, and a closed chat sets
 * the open flag to false.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.chat

import kotlinx.coroutines.delay
import ru.evlarex.domain.socket.SocketFeedbackChatEvent

internal class FeedbackChatViewModelSubscribeToSocketHandlerEventsClosure1x1(
    private val viewModel: FeedbackChatViewModel,
) : suspend (SocketFeedbackChatEvent) -> Unit {

    override suspend fun invoke(event: SocketFeedbackChatEvent) {
        when (event) {
            is SocketFeedbackChatEvent.MessageSent -> if (viewModel.requestNumber != event.userId) {
                delay(500L)
                viewModel.checkViewedMessages()
            }
            is SocketFeedbackChatEvent.System -> {}
            is SocketFeedbackChatEvent.ChatClosed -> viewModel.isOpenFlow.value = false
        }
    }
}
