/*
 * Fills the available space and centres a progress indicator in it: an animated circular one at
 * runtime, or a linear bar fixed at half progress on a transparent track in inspection mode.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import ru.dorretro.core.compose.NpCircularProgressIndicator
import ru.dorretro.core.compose.NpLinearProgressIndicator

@Composable
fun FullScreenLoading(
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first and fillMaxSize is added after it, so any size limits the
    // caller sets still bound the box.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        if (LocalInspectionMode.current) {
            // Previews get a fixed progress value instead of an animated indicator
            NpLinearProgressIndicator(
                { 0.5f },
                trackColor = Color.Transparent,
            )
        } else {
            NpCircularProgressIndicator()
        }
    }
}
