/*
 * Receives a collector of close-status results but emits nothing to it, and only sets the view
 * model's end-conversation loading flag to true.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.telemed.model.ConversationCloseStatus

internal class TelemedChatViewModelOnEndConversationClickedClosure(
    private val viewModel: TelemedChatViewModel
) : suspend (FlowCollector<Result<ConversationCloseStatus>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<ConversationCloseStatus>>) {
        viewModel.endConversationLoading.value = true
    }
}
