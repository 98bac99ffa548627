/*
 * Start block for a send flow that only raises the sending flag, leaving the input, reply and
 * scroll untouched.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import kotlinx.coroutines.flow.FlowCollector

internal class TelemedChatViewModelOnSendClickedClosure3(
    private val viewModel: TelemedChatViewModel,
) : suspend (FlowCollector<Result<Unit>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Result<Unit>>) {
        viewModel.isSending.setValue(true)
    }
}
