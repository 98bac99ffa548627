/*
 * Builds a start or end thumb for a range slider as a composable invoked with the
 * RangeSliderState, drawing it through NpSliderDefaults.thumb.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.RangeSliderState
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal class NpRangeSliderNpRangeSliderClosure4 {
    @Composable
    operator fun invoke(state: RangeSliderState) {
        // This thumb holds its own interaction source and the default slider colors
        val interactionSource: MutableInteractionSource? = remember { MutableInteractionSource() }
        val colors: SliderColors? = SliderDefaults.colors()
        // Because enabled is false, the circle is painted with colors.disabledThumbColor, and
        // hover events from it go to the remembered source.
        NpSliderDefaults.thumb(
            interactionSource = interactionSource!!,
            colors = colors!!,
            enabled = false,
        )
    }
}
