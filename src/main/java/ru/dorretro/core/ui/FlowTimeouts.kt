package ru.dorretro.core.ui

import kotlin.time.Duration
import kotlin.time.TimeSource
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive

/**
 * The zero delay lets cancellation be checked before the first emission.
 */
fun tickerFlow(interval: Duration) = flow {
    delay(Duration.ZERO)
    // Emits at once, then after each interval, until the collecting coroutine is cancelled.
    while (currentCoroutineContext().isActive) {
        emit(Unit)
        delay(interval)
    }
}

// Emits the time left until the timeout on every interval, then null once it has elapsed
fun timerFlow(timeout: Duration, interval: Duration) = flow<Duration?> {
    val mark = TimeSource.Monotonic.markNow()
    while (currentCoroutineContext().isActive) {
        val elapsed = mark.elapsedNow()
        // At exactly the timeout it still emits zero once; null comes on the next check. With a 10
        // s timeout and 3 s interval it emits about 10, 7, 4, 1, then null.
        if (elapsed > timeout) {
            emit(null)
            break
        } else {
            emit(timeout - elapsed)
            delay(interval)
        }
    }
}
