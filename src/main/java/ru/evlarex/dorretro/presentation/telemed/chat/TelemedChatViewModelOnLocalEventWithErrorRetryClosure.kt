/*
 * Emits a scroll-to-bottom event to the chat screen. Nothing is written to the result collector it
 * receives.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import kotlinx.coroutines.flow.FlowCollector

internal class TelemedChatViewModelOnLocalEventWithErrorRetryClosure(
    private val viewModel: TelemedChatViewModel
) : suspend (FlowCollector<Result<Unit>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<Unit>>) {
        viewModel.events.emit(TelemedChatEvent.ScrollToBottom)
    }
}
