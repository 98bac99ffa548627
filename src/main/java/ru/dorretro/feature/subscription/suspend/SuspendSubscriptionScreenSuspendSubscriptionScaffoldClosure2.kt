/*
 * Fills the scaffold's message slot with a SlideMessageHost that displays whatever is posted to
 * the given host state.
 */
package ru.dorretro.feature.subscription.suspend

import androidx.compose.runtime.Composable
import ru.dorretro.core.compose.SlideMessageHost
import ru.dorretro.core.compose.SlideMessageHostState

internal class SuspendSubscriptionScreenSuspendSubscriptionScaffoldClosure2(
    private val messageHostState: SlideMessageHostState,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Messages posted to this same host state appear here.
        SlideMessageHost(messageHostState)
    }
}
