/*
 * Runs a repeating 20-second cycle. On each finish it retries the viewed event for every message
 * whose sendingJobs entry reports isError, then starts a fresh timer and stores it on the view
 * model. Each retry sets that message's entry to LOADING when it starts and to CONTENT or ERROR
 * from its result.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.chat

import android.os.CountDownTimer
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import ru.evlarex.domain.telemed.model.MessageViewedPayload
import timber.log.Timber

class FeedbackChatViewModelStartRepeatingViewedEventTimerTimerClosure(
    private val viewModel: FeedbackChatViewModel
) : CountDownTimer(20000, 20000) {

    override fun onTick(millisUntilFinished: Long) {}

    // Resends the viewed events that failed, then schedules the next run
    override fun onFinish() {
        Timber.d("startRepeatingViewedEventTimer onFinish")
        // With a blank request key no retry is sent, but the timer is still rescheduled below.
        if (viewModel.requestKey.isNotBlank()) {
            viewModel.sendingJobs.filterValues { it.isError }.keys.forEach { messageId ->
                viewModel.markViewedUseCase(
                    MessageViewedPayload(
                        viewModel.requestKey,
                        messageId,
                        viewModel.requestNumber,
                    )
                )
                    .onStart(ResendErrorStateUpdate(viewModel, messageId))
                    .onEach(ResendErrorResult(viewModel, messageId))
                    .launchIn(viewModel.viewModelScope)
            }
        }
        viewModel.viewedEventTimer?.cancel()
        viewModel.viewedEventTimer =
            FeedbackChatViewModelStartRepeatingViewedEventTimerTimerClosure(viewModel).apply { start() }
    }
}
