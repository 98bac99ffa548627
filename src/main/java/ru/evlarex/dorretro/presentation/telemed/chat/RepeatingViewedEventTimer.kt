/*
 * A single 20-second countdown that, when it finishes, resends viewed marks for every message id
 * whose error state reports an error. It then replaces itself with a fresh timer, so it fires
 * every 20 seconds until cancelled.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import android.os.CountDownTimer
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import ru.evlarex.domain.telemed.model.MessageViewedPayload
import ru.dorretro.core.ui.model.ContentState
import timber.log.Timber

internal class RepeatingViewedEventTimer(private val viewModel: TelemedChatViewModel) :
    CountDownTimer(20_000, 20_000) {

    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() {
        Timber.d("startRepeatingViewedEventTimer onFinish")
        val conversationId = viewModel.conversationId
        if (conversationId.isNotBlank()) {
            // Each resend carries the current user id. A blank conversation id skips the resends,
            // but the timer still reschedules itself below.
            val errorEntries = viewModel.errorStates.filter { it.value.isError() }

            for (id in errorEntries.keys) {
                val params = MessageViewedPayload(conversationId, id, viewModel.currentUserId())
                val resendFlow = viewModel.markViewedUseCase(params)
                resendFlow
                    .onStart { resendViewedEventOnStart(viewModel, id) }
                    .onEach { resendViewedEventOnEach(viewModel, id) }
                    .launchIn(viewModel.viewModelScope)
            }
        }
        // The old reference is cancelled before the new timer is stored, so only one live timer
        // stays referenced.
        viewModel.repeatingViewedTimer?.cancel()
        viewModel.repeatingViewedTimer = RepeatingViewedEventTimer(viewModel)
            .apply { start() }
    }
}
