/*
 * Wraps the Material3 RangeSlider for this design system. NpIntegerRangeSlider takes the
 * RangeSliderState held in its state argument and passes it, with the thumbs and track, to
 * NpRangeSlider. NpRangeSlider then renders RangeSlider with the minimum interactive size set to
 * zero. Unless overridden, both thumbs and the track come from NpSliderDefaults with the same
 * colors and enabled flag, so they switch between enabled and disabled colors together.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.RangeSlider
import androidx.compose.material3.RangeSliderState
import androidx.compose.material3.SliderColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Default values may refer to earlier parameters, so the default startThumb and endThumb use
 * whatever interaction sources the caller passed. Each end's thumb and RangeSlider then report to
 * one shared source.
 */
@Composable
internal fun NpIntegerRangeSlider(
    state: NpIntegerRangeSliderState,
    modifier: Modifier = Modifier,
    enabled: Boolean,
    colors: SliderColors,
    startInteractionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    endInteractionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    startThumb: @Composable (RangeSliderState) -> Unit = {
        NpSliderDefaults.thumb(
            interactionSource = startInteractionSource,
            colors = colors,
            enabled = enabled,
        )
    },
    endThumb: @Composable (RangeSliderState) -> Unit = {
        NpSliderDefaults.thumb(
            interactionSource = endInteractionSource,
            colors = colors,
            enabled = enabled,
        )
    },
    track: @Composable (RangeSliderState) -> Unit = { sliderState ->
        NpSliderDefaults.rangeTrack(
            rangeSliderState = sliderState,
            enabled = enabled,
            colors = colors,
        )
    },
) = NpRangeSlider(
    state = state.sliderState,
    modifier = modifier,
    enabled = enabled,
    colors = colors,
    startInteractionSource = startInteractionSource,
    endInteractionSource = endInteractionSource,
    startThumb = startThumb,
    endThumb = endThumb,
    track = track,
)

/**
 * No parameter has a default here, so every slot must be supplied; NpIntegerRangeSlider is the
 * caller that fills them.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun NpRangeSlider(
    state: RangeSliderState,
    modifier: Modifier,
    enabled: Boolean,
    colors: SliderColors,
    startInteractionSource: MutableInteractionSource,
    endInteractionSource: MutableInteractionSource,
    startThumb: @Composable (RangeSliderState) -> Unit,
    endThumb: @Composable (RangeSliderState) -> Unit,
    track: @Composable (RangeSliderState) -> Unit,
) = CompositionLocalProvider(
    // No minimum touch target size around the slider
    LocalMinimumInteractiveComponentSize provides 0.dp,
) {
    // The provided 0.dp holds only inside this lambda. RangeSlider and the slot composables it
    // draws lose the enlarged touch target, while composables outside this call keep the size set
    // by their surroundings.
    RangeSlider(
        state = state,
        modifier = modifier,
        enabled = enabled,
        colors = colors,
        startInteractionSource = startInteractionSource,
        endInteractionSource = endInteractionSource,
        startThumb = startThumb,
        endThumb = endThumb,
        track = track,
    )
}
