package ru.dorretro.core.ui.compose.component

import androidx.compose.material3.RangeSliderState
import androidx.compose.material3.SliderColors
import androidx.compose.runtime.Composable

/**
 * Track lambda that forwards the given state and always passes enabled = false, so the disabled
 * track colors are used.
 */
internal class NpRangeSliderNpRangeSliderClosure5 {
    @Composable
    operator fun invoke(rangeSliderState: RangeSliderState) {
        // This track holds no colors
        val colors: SliderColors? = null
        NpSliderDefaults.rangeTrack(
            rangeSliderState = rangeSliderState,
            enabled = false,
            colors = colors!!,
        )
    }
}
