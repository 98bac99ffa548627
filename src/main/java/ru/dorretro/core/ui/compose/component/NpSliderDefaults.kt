package ru.dorretro.core.ui.compose.component

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.hoverable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.RangeSliderState
import androidx.compose.material3.SliderColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

@Stable
public object NpSliderDefaults {

    /**
     * A single Path shared by every drawRoundedThumb call. Each call adds one rectangle, draws it,
     * then rewinds the path, so no shape is left behind for the next call. Because the path is
     * shared, concurrent draws on different threads must not use it.
     */
    private val roundRectPath = Path()

    /**
     * Draws a rounded rectangle on [drawScope] whose top edge lies at zero.
     *
     * @param offset its x is the left edge of the rectangle
     * @param size size of the rectangle
     * @param color fill color
     * @param leftRadius radius of the top-left and bottom-left corners
     * @param rightRadius radius of the top-right and bottom-right corners
     */
    internal fun drawRoundedThumb(
        drawScope: DrawScope,
        offset: Offset,
        size: Size,
        color: Color,
        leftRadius: Float,
        rightRadius: Float,
    ): Unit = with(drawScope) {
        val leftCornerRadius = CornerRadius(leftRadius, leftRadius)
        val rightCornerRadius = CornerRadius(rightRadius, rightRadius)
        // Left and right corners use separate radii. For example, leftRadius = 6 and rightRadius =
        // 0 gives a rectangle rounded only on the left.
        val corners = RoundRect(
            rect = Rect(
                offset = Offset(x = offset.x, y = 0f),
                size = size,
            ),
            topLeft = leftCornerRadius,
            topRight = rightCornerRadius,
            bottomRight = rightCornerRadius,
            bottomLeft = leftCornerRadius,
        )
        // The path is rewound after drawing and never before, so it must be empty when this call
        // starts.
        roundRectPath.addRoundRect(corners)
        drawPath(
            path = roundRectPath,
            color = color,
        )
        // Rewind clears the path but keeps its storage, so the next call reuses it instead of
        // allocating a new one.
        roundRectPath.rewind()
    }

    /**
     * Round thumb of a slider.
     *
     * @param interactionSource the [MutableInteractionSource] that receives the hover [Interaction]s of this thumb
     * @param modifier the [androidx.compose.ui.Modifier] to be applied to the thumb
     * @param colors [SliderColors] that will be used to resolve the thumb color
     * @param enabled whether the enabled or the disabled thumb color is used
     * @param size size of thumb
     */
    @Composable
    public fun thumb(
        interactionSource: MutableInteractionSource,
        modifier: Modifier = Modifier,
        colors: SliderColors,
        enabled: Boolean,
        size: DpSize = DpSize(width = 24.dp, height = 24.dp),
    ) {
        // Hoverable reports hover only, not press or drag. The background is drawn after size, so
        // the circle fills exactly the given size, 24 by 24 dp by default.
        Spacer(
            modifier = modifier
                .size(size)
                .hoverable(interactionSource = interactionSource)
                .background(
                    color = if (enabled) colors.thumbColor else colors.disabledThumbColor,
                    shape = CircleShape,
                ),
        )
    }

    /**
     * Track of a range slider, mirrored for right-to-left layouts.
     *
     * @param rangeSliderState [RangeSliderState] which contains information about current values and steps.
     * @param modifier the [androidx.compose.ui.Modifier] to be applied to the track
     * @param enabled whether the enabled or the disabled track colors are used
     * @param colors [SliderColors] that will be used to resolve the track colors
     */
    @Composable
    public fun rangeTrack(
        rangeSliderState: RangeSliderState,
        modifier: Modifier = Modifier,
        enabled: Boolean,
        colors: SliderColors,
    ) {
        // The enabled flag picks one of each pair of track colors. When enabled is false, both the
        // active and inactive parts use their disabled colors.
        val inactiveColor =
            if (enabled) colors.inactiveTrackColor else colors.disabledInactiveTrackColor
        val activeColor = if (enabled) colors.activeTrackColor else colors.disabledActiveTrackColor
        // Rotating by 180 degrees mirrors the track for right-to-left layouts, so the active part
        // follows the thumbs. The height is fixed at 4.dp to match trackSize below.
        Canvas(
            modifier = modifier
                .fillMaxWidth(1f)
                .height(4.dp)
                .rotate(if (LocalLayoutDirection.current == LayoutDirection.Rtl) 180f else 0f),
            onDraw = remember(rangeSliderState, inactiveColor, activeColor) {
                // Remembered on the state and both colors, so the draw lambda is rebuilt only when
                // one of them changes. The thumb gap of 12.dp here is separate from the thumb's
                // own 24 dp default size.
                RangeSliderTrackCanvas(
                    trackHeight = 4.dp,
                    thumbGap = 12.dp,
                    sliderState = rangeSliderState,
                    activeColor = activeColor,
                    inactiveColor = inactiveColor,
                )
            },
        )
    }
}
