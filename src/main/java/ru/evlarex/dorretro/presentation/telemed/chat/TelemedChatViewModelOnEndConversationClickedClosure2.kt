/*
 * Handles the result of the end-conversation request. On success it either asks for an express
 * rating or starts closing the conversation, and on failure it reports the error through
 * handleError. endConversationLoading is cleared on every path once the outcome is known.
 * endConversationInProgress is cleared only after a successful close.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.evlarex.domain.telemed.model.ConversationCloseStatus

internal class TelemedChatViewModelOnEndConversationClickedClosure2(
    private val viewModel: TelemedChatViewModel,
    private val chatId: String
) : suspend (Result<ConversationCloseStatus>) -> Unit {
    override suspend fun invoke(result: Result<ConversationCloseStatus>) {
        result.onSuccess { status ->
            if (status.shouldShowExpress) {
                viewModel.events.emit(TelemedChatEvent.ShowExpressRating)
                viewModel.endConversationLoading.value = false
            } else {
                // The close flow is collected in viewModelScope, separately from this call, so
                // invoke returns before the close finishes and the loading flag stays true until
                // the close result arrives.
                viewModel.closeConversation(chatId).onEach { result ->
                    result
                        .onSuccess {
                            viewModel.endConversationInProgress.value = false
                            viewModel.onConversationEnded()
                            viewModel.events.emit(TelemedChatEvent.EndConversation)
                        }
                        .onFailure { viewModel.handleError(it) }
                    // Runs after both a successful and a failed close, so the loading indicator
                    // never stays on after the close result.
                    viewModel.endConversationLoading.value = false
                }.launchIn(viewModel.viewModelScope)
            }
        }
        result.onFailure {
            viewModel.endConversationLoading.value = false
            viewModel.handleError(it)
        }
    }
}
