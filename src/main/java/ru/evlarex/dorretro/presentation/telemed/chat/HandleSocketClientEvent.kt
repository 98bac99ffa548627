/*
 * On a typing event, marks the attached operator as typing and restarts the typing timer. The
 * event is ignored when operatorInfo holds no Operator.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import ru.evlarex.domain.socket.SocketClientEvent

internal suspend fun handleSocketClientEvent(
    event: SocketClientEvent,
    viewModel: TelemedChatViewModel
) {
    when (event) {
        SocketClientEvent.TypingEvent -> {
            val operator = viewModel.operatorInfo.value as? OperatorInfo.Operator
            if (operator != null) {
                viewModel.typingOperator.value = operator
                // The previous timer is cancelled before it is replaced, so a stale timer cannot
                // keep running alongside the new one.
                viewModel.typingTimer?.cancel()
                viewModel.typingTimer = TelemedChatViewModelSetupTypingTimerTimerClosure(viewModel).apply { start() }
            }
        }
    }
}
