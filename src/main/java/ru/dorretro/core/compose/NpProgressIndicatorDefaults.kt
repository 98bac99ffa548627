package ru.dorretro.core.compose

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Stable
object NpProgressIndicatorDefaults {
    /**
     * Shared by linear and circular indicators when no width is given.
     */
    val defaultStrokeWidth: Dp = 4.dp
    /**
     * Negative value is passed through unchanged to every indicator that takes a gap size.
     */
    val defaultGapSize: Dp = (-3).dp
    /**
     * Draws no stop indicator at the end of the track.
     */
    val defaultStyle: DrawScope.() -> Unit = {}
}
