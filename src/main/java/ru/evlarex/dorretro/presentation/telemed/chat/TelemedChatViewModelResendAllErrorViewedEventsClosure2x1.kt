/*
 * Start block for resending one event that marks the resendStates slot at the captured index as
 * LOADING.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import kotlinx.coroutines.flow.FlowCollector
import ru.dorretro.core.ui.model.ContentState

internal class TelemedChatViewModelResendAllErrorViewedEventsClosure2x1(
    private val viewModel: TelemedChatViewModel,
    private val index: Int,
) : suspend (FlowCollector<Result<Unit>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Result<Unit>>) {
        viewModel.resendStates[index] = ContentState.LOADING
    }
}
