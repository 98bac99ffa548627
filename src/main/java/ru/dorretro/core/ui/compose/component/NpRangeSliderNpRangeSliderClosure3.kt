/*
 * Composes one round slider thumb through NpSliderDefaults.thumb, shaped as the composable that
 * takes a RangeSliderState, which RangeSlider expects in a thumb slot.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.RangeSliderState
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal class NpRangeSliderNpRangeSliderClosure3 {
    @Composable
    operator fun invoke(state: RangeSliderState) {
        // This thumb holds its own interaction source and the default colors
        val interactionSource: MutableInteractionSource? = remember { MutableInteractionSource() }
        val colors: SliderColors? = SliderDefaults.colors()
        // With enabled fixed to false, thumb fills its circle with disabledThumbColor; the
        // remembered source keeps one instance across recompositions.
        NpSliderDefaults.thumb(
            interactionSource = interactionSource!!,
            colors = colors!!,
            enabled = false,
        )
    }
}
