package ru.evlarex.dorretro.presentation.telemed.chat

import ru.evlarex.domain.telemed.model.ConversationDraft

internal class TelemedChatViewModelLoadDraftForConversationClosure(private val viewModel: TelemedChatViewModel) :
    suspend (Result<ConversationDraft>) -> Unit {
    override suspend fun invoke(result: Result<ConversationDraft>) {
        // A blank draft or a failure never overwrites text already held in the message input.
        result.onSuccess { draft ->
            if (draft.text.isNotBlank()) viewModel.messageInput.setText(draft.text)
        }
    }
}
