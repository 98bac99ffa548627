/*
 * Composes a range-slider track through NpSliderDefaults.rangeTrack, matching the track slot type
 * RangeSlider takes.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.material3.RangeSliderState
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable

internal class NpRangeSliderNpRangeSliderClosure5 {
    @Composable
    operator fun invoke(rangeSliderState: RangeSliderState) {
        // This track uses the default slider colors
        val colors: SliderColors = SliderDefaults.colors()
        // Because enabled is false, rangeTrack draws with disabledActiveTrackColor and
        // disabledInactiveTrackColor from the default colors.
        NpSliderDefaults.rangeTrack(
            rangeSliderState = rangeSliderState,
            enabled = false,
            colors = colors,
        )
    }
}
