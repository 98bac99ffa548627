package ru.dorretro.core.ui.compose.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.rememberUpdatedState
import kotlinx.coroutines.delay
import ru.dorretro.core.ui.model.TimerCountdown
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * Counts [duration] down once a second while in composition: the state holds the time left
 * (null for a duration that is not positive), ends at zero and then calls [onFinish]. A new
 * duration restarts the countdown.
 */
@Composable
fun rememberTimerCountdown(duration: Duration, onFinish: () -> Unit): State<TimerCountdown?> {
    val currentOnFinish by rememberUpdatedState(onFinish)
    return produceState(
        initialValue = if (duration.isPositive()) TimerCountdown(duration) else null,
        duration,
    ) {
        if (!duration.isPositive()) return@produceState
        var left = duration
        while (left.isPositive()) {
            value = TimerCountdown(left)
            delay(minOf(left, 1.seconds))
            left -= 1.seconds
        }
        value = TimerCountdown(Duration.ZERO)
        currentOnFinish()
    }
}
