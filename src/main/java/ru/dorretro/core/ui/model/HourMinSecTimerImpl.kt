/*
 * Wraps CountDownTimer to count down from a number of seconds in one-second ticks, so 90 seconds
 * becomes a 90000 ms span.
 */
package ru.dorretro.core.ui.model

import android.os.CountDownTimer
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal class HourMinSecTimerImpl(
    totalSecondsLeft: Long,
    private val doOnFinish: () -> Unit,
    private val doOnTick: (TimerCountdown) -> Unit
) : CountDownTimer(
    totalSecondsLeft.toDuration(DurationUnit.SECONDS).inWholeMilliseconds,
    1.toDuration(DurationUnit.SECONDS).inWholeMilliseconds
) {
    /**
     * CountDownTimer passes the time still remaining, which is wrapped as a Duration for the tick
     * callback.
     */
    override fun onTick(millisecondsFinished: Long) {
        doOnTick(
            TimerCountdown(
                millisecondsFinished.toDuration(DurationUnit.MILLISECONDS)
            )
        )
    }

    override fun onFinish() {
        doOnFinish()
    }
}
