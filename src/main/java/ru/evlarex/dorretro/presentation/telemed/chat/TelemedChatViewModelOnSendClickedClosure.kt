/*
 * Suspend block run when a send flow starts: it marks sending, clears the input text and reply
 * target, then asks the screen to scroll to the bottom.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import kotlinx.coroutines.flow.FlowCollector

internal class TelemedChatViewModelOnSendClickedClosure(
    private val viewModel: TelemedChatViewModel,
) : suspend (FlowCollector<Result<Unit>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Result<Unit>>) {
        with(viewModel) {
            isSending.setValue(true)
            messageInput.setText("")
            replyMessageInfo.setValue(ReplyMessageInfo.NoReply)
            events.emit(TelemedChatEvent.ScrollToBottom)
        }
    }
}
