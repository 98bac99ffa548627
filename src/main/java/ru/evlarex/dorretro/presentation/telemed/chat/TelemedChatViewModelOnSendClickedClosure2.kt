/*
 * Completion block for a send flow that ignores the result and returns content state, clears
 * sending and editing, and resets input through onInputChanged.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import ru.dorretro.core.ui.model.ContentState

internal class TelemedChatViewModelOnSendClickedClosure2(
    private val viewModel: TelemedChatViewModel,
) : suspend (Result<Unit>) -> Unit {

    override suspend fun invoke(result: Result<Unit>) {
        with(viewModel) {
            contentState.setValue(ContentState.CONTENT)
            isSending.setValue(false)
            isEditingMessage = false
            onInputChanged("")
        }
    }
}
