/*
 * Counts down in one-second ticks, writing the time left as minutes:seconds to timerText and
 * setting timerFinished to true when done.
 */
package ru.dorretro.feature.settings.userinfo.phone

import android.os.CountDownTimer

internal class OtpCountDownTimer(private val viewModel: EditPhoneOtpViewModel, millisInFuture: Long) : CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        // With 75000 ms left, 75 seconds gives 1 minute and 15 seconds, padded to two digits and
        // shown as 1:15.
        val timeToMinutes = millisUntilFinished.toInt() / 1000 / 60
        val timeToSeconds = String.format("%02d", millisUntilFinished.toInt() / 1000 % 60)

        viewModel.timerText.value = "$timeToMinutes:$timeToSeconds"
        viewModel.timerFinished.value = false
    }

    override fun onFinish() {
        viewModel.timerFinished.value = true
    }
}
