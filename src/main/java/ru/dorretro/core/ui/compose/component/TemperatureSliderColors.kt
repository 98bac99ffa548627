package ru.dorretro.core.ui.compose.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * Marked stable so Compose can skip recomposition when the same instance is passed.
 */
@Stable
interface TemperatureSliderColors {

    /**
     * Colour of the thumb standing at [fraction] (0..1) of a track [trackWidth] px wide: the
     * colour of the track under it.
     */
    @Composable
    fun thumbColor(trackWidth: Float, fraction: Float, enabled: Boolean): State<Color>

    @Composable
    fun trackBrush(enabled: Boolean): State<Brush>

    /**
     * [active]: the tick lies at or before the thumb.
     */
    @Composable
    fun tickColor(enabled: Boolean, active: Boolean): State<Color>
}
