/*
 * Completion block for resending one event that sets the captured index's resendStates slot to
 * ERROR on failure or CONTENT on success.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import ru.dorretro.core.ui.model.ContentState

internal class TelemedChatViewModelResendAllErrorViewedEventsClosure2x2(
    private val viewModel: TelemedChatViewModel,
    private val index: Int,
) : suspend (Result<Unit>) -> Unit {

    override suspend fun invoke(result: Result<Unit>) {
        viewModel.resendStates[index] = result.fold(
            onFailure = { ContentState.ERROR },
            onSuccess = { ContentState.CONTENT },
        )
    }
}
