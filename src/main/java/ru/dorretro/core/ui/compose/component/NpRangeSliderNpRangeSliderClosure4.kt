package ru.dorretro.core.ui.compose.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.RangeSliderState
import androidx.compose.material3.SliderColors
import androidx.compose.runtime.Composable

/**
 * Same shape as NpRangeSliderNpRangeSliderClosure3: always passes enabled = false, so the thumb
 * uses disabledThumbColor.
 */
internal class NpRangeSliderNpRangeSliderClosure4 {
    @Composable
    operator fun invoke(state: RangeSliderState) {
        // This thumb holds no interaction source and no colors
        val interactionSource: MutableInteractionSource? = null
        val colors: SliderColors? = null
        NpSliderDefaults.thumb(
            interactionSource = interactionSource!!,
            colors = colors!!,
            enabled = false,
        )
    }
}
