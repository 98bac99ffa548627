/*
 * Composable lambda that draws a SlideMessageHost bound to the given SlideMessageHostState, so
 * that host state appears on screen.
 */
package ru.dorretro.feature.inapp.custom

import androidx.compose.runtime.Composable
import ru.dorretro.core.compose.SlideMessageHost
import ru.dorretro.core.compose.SlideMessageHostState

internal class InAppCustomFullScreenInAppCustomScaffoldClosure(
    private val snackBarHost: SlideMessageHostState,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SlideMessageHost(hostState = snackBarHost)
    }
}
