/*
 * Sets this local event's localId entry in localEventRetrying to false once the retry produces a
 * result, whether it succeeded or failed.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import ru.evlarex.domain.telemed.model.ChatEvent

internal class TelemedChatViewModelOnLocalEventWithErrorRetryClosure2(
    private val viewModel: TelemedChatViewModel,
    private val event: ChatEvent.Local
) : suspend (Result<Unit>) -> Unit {
    override suspend fun invoke(result: Result<Unit>) {
        viewModel.localEventRetrying[event.localId] = false
    }
}
