package ru.evlarex.dorretro.presentation.telemed.chat

import android.os.CountDownTimer

/** Resets the operator info once five seconds pass without a new typing event. */
internal class TelemedChatViewModelSetupTypingTimerTimerClosure(
    private val viewModel: TelemedChatViewModel,
) : CountDownTimer(5000L, 5000L) {
    /**
     * One five-second interval, so ticks carry nothing to do.
     */
    override fun onTick(millisUntilFinished: Long) {}
    override fun onFinish() {
        viewModel.operatorInfo.value = OperatorInfo.NoOperator
    }
}
