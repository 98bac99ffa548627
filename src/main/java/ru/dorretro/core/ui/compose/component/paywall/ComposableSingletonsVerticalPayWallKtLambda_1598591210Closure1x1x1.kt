/*
 * A suspending block that waits two seconds and then toggles a shared boolean state once. It
 * ignores the scope it receives.
 */
package ru.dorretro.core.ui.compose.component.paywall

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

// Flips the boolean state once after a two-second delay.
internal class ComposableSingletonsVerticalPayWallKtLambda_1598591210Closure1x1x1(
    private val state: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // delay suspends without blocking a thread, so cancelling the calling scope during the
        // wait skips the toggle.
        delay(2.seconds)

        with(state) {
            // The value is read and then written, so false becomes true and true becomes false.
            value = !value
        }
    }
}
