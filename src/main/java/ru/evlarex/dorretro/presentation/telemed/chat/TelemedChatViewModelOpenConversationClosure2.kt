/*
 * Catch block for a Unit flow that hands any thrown error to the view model's handleError and
 * emits nothing.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import kotlinx.coroutines.flow.FlowCollector

internal class TelemedChatViewModelOpenConversationClosure2(
    private val viewModel: TelemedChatViewModel,
) : suspend (FlowCollector<Unit>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Unit>, error: Throwable) {
        viewModel.handleError(error)
    }
}
