/*
 * Renders preview content for the suspend screen, supplying it with a message host state of its
 * own.
 */
package ru.dorretro.feature.subscription.suspend

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ru.dorretro.core.compose.SlideMessageHostState

internal class SuspendSubscriptionScreenPreviewSuspendSubscriptionUiStatesClosure : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // remember keeps one host state across recompositions, so the preview's messages are not
        // lost on redraw.
        val slideMessageHostState = remember { SlideMessageHostState() }
        SuspendSubscriptionPreviewContent(null, slideMessageHostState)
    }
}
