/*
 * Android countdown timer that rechecks the selected conversation on each tick. Each check is a
 * one-shot observation launched in the view model scope. Its job is stored on the view model, so
 * the next tick cancels any check still running. A successful result keeps the conversation,
 * remapped to a UI model, only while its status is active; otherwise the selection is cleared to
 * null.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import android.os.CountDownTimer
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import ru.evlarex.dorretro.presentation.telemed.conversation.model.toConversationUiModel

/**
 * Таймер проверки активной консультации.
 *
 * На каждом тике перезапрашивает выбранную консультацию и сбрасывает её, если она больше не активна.
 */
class DorretroPlusViewModelStartActiveConversationCheckTimerClosure(
    private val viewModel: DorretroPlusViewModel,
    millisInFuture: Long,
    countDownInterval: Long,
) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onTick(millisUntilFinished: Long) {
        // With no selected conversation, the tick does nothing.
        viewModel.plusState.conversationsState.selectedConversation
            ?.uuid
            ?.let { conversationUuid ->
                viewModel.activeConversationJob?.cancel()
                viewModel.activeConversationJob = viewModel
                    .observeConversation(conversationUuid)
                    .take(1)
                    .onEach { result ->
                        if (result.isSuccess) {
                            // A failed result leaves the current selection untouched.
                            viewModel.plusState.conversationsState.selectedConversation = result
                                .getOrNull()
                                ?.takeIf { it.status.isActive }
                                ?.toConversationUiModel(viewModel.context())
                        }
                    }.launchIn(viewModel.viewModelScope)
            }
    }

    override fun onFinish() {
        // nothing
    }
}
