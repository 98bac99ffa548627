/*
 * Wraps Android's CountDownTimer so the total time and each tick are expressed as Duration,
 * forwarding finish and tick callbacks to the supplied lambdas.
 */
package ru.dorretro.core.ui

import android.os.CountDownTimer
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

/**
 * The tick interval is fixed at one second; the total is truncated to whole milliseconds.
 */
class CountDownDurationTimer(
    millisInFuture: Duration,
    val onTimerFinish: () -> Unit,
    val onTimerTick: (millisUntilFinished: Duration) -> Unit,
) : CountDownTimer(millisInFuture.inWholeMilliseconds, 1.seconds.inWholeMilliseconds) {
    override fun onFinish() = onTimerFinish()

    override fun onTick(millisUntilFinished: Long) = onTimerTick(millisUntilFinished.milliseconds)
}
