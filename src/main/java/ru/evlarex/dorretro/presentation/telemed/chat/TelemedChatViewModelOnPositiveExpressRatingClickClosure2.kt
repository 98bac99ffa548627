package ru.evlarex.dorretro.presentation.telemed.chat

import ru.evlarex.domain.telemed.model.ConversationResponse

internal class TelemedChatViewModelOnPositiveExpressRatingClickClosure2(
    private val viewModel: TelemedChatViewModel,
) : suspend (Result<ConversationResponse>) -> Unit {
    /**
     * A success is ignored here; only a failure reaches handleError.
     */
    override suspend fun invoke(result: Result<ConversationResponse>) {
        result.exceptionOrNull()?.let {
            viewModel.handleError(it)
        }
    }
}
