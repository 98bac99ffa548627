/*
 * Handles a click that asks for any doctor. It shows the refresh indicator while slots are fetched
 * with no operator id, then either offers a time choice or opens a chat from the draft.
 */
package ru.evlarex.dorretro.presentation.telemed.operators

import kotlinx.coroutines.CoroutineScope
import ru.evlarex.dorretro.presentation.telemed.chat.TelemedChatInput
import ru.evlarex.dorretro.presentation.telemed.time.ChooseConnectionTimeInput

internal class ChooseOperatorViewModelOnStartChatWithRandomClickClosure3(
    private val viewModel: ChooseOperatorViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.state.isRefreshing = true
        // A null result sends no event at all, but refreshing has already been turned off.
        val slots = viewModel.getOperatorSlots(id = null)
        viewModel.state.isRefreshing = false
        if (slots != null) {
            val input = viewModel.input
            // With zero slots the user goes directly to the chat; otherwise the slots are passed
            // on with no operator set.
            if (!slots.isEmpty()) {
                viewModel.sendEvent(
                    ChooseOperatorUiEvent.ChooseTime(
                        ChooseConnectionTimeInput(
                            draftId = input.draftId,
                            operatorId = null,
                            operatorSlots = slots,
                        )
                    )
                )
            } else {
                viewModel.sendEvent(
                    ChooseOperatorUiEvent.Chat(
                        TelemedChatInput.NewChat.FromDraft(
                            input.draftId,
                        )
                    )
                )
            }
        }
    }
}
