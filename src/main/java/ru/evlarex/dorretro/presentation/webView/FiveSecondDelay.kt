/*
 * Suspends the caller for five seconds without blocking a thread.
 */
package ru.evlarex.dorretro.presentation.webView

import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

class FiveSecondDelay {
    suspend fun await() {
        delay(5.seconds)
    }
}
