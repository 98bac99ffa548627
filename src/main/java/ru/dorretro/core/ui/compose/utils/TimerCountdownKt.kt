package ru.dorretro.core.ui.compose.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.MutableStateFlow
import ru.dorretro.core.ui.model.TimerCountdown
import ru.dorretro.core.ui.timerFlow
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

// Counts down from initialDelay; the state becomes null and onFinish is called when the timer ends.
@Composable
fun produceTimerCountdown(
    initialDelay: Duration,
    onFinish: () -> Unit,
): State<TimerCountdown?> {
    val period = 1.seconds

    // Seeded with initialDelay so the first frame shows the full time; remember ignores later
    // initialDelay changes, so the state only resets once the effect's next emission arrives.
    val countdownFlow = remember { MutableStateFlow<TimerCountdown?>(TimerCountdown(initialDelay)) }

    val onFinishState = rememberUpdatedState(onFinish)

    // Changing initialDelay cancels the running collection and starts a new countdown.
    LaunchedEffect(initialDelay, period) {
        timerFlow(
            timeout = initialDelay,
            interval = period,
        ).collect { value ->
            countdownFlow.value = value?.let(::TimerCountdown) ?: run {
                // Read through rememberUpdatedState so a recomposition with a new lambda neither
                // restarts the running timer nor calls a stale callback.
                onFinishState.value()
                null
            }
        }
    }

    return countdownFlow.collectAsStateWithLifecycle()
}
