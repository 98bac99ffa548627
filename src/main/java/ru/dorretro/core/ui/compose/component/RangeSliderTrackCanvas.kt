/*
 * Draws a range slider's track as up to three flat bars in a row, split at the two thumb positions
 * read from the slider state. The bars reach thumbGap past each canvas edge. The two outer bars
 * use activeColor with a rounded outer end, and the middle bar uses inactiveColor with square
 * ends. A bar is drawn only when it has positive width.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.material3.RangeSliderState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

class RangeSliderTrackCanvas(
    val trackHeight: Dp,
    val thumbGap: Dp,
    val sliderState: RangeSliderState,
    val activeColor: Color,
    val inactiveColor: Color,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        val canvasWidth = drawScope.size.width
        val trackStrokeWidth = with(drawScope) { trackHeight.toPx() }
        val trackRadius = trackStrokeWidth / 2f
        val thumbGapPx = with(drawScope) { thumbGap.toPx() }
        // The track starts and ends thumbGap beyond the canvas; with a 400px canvas and an 8px gap
        // it runs from -8 to 408px.
        val trackStartX = 0f - thumbGapPx
        val trackEndX = canvasWidth + thumbGapPx
        // The thumb positions are taken as fractions of the value range in 0..1 and scaled by
        // width, e.g. 0.25 on a 400px canvas gives 100px.
        val range = sliderState.valueRange
        val rangeLength = range.endInclusive - range.start
        // An empty value range puts both thumbs at 0, so only the left bar, as wide as the gap,
        // and the right bar are drawn.
        val startFraction = if (rangeLength == 0f) 0f else ((sliderState.activeRangeStart - range.start) / rangeLength).coerceIn(0f, 1f)
        val endFraction = if (rangeLength == 0f) 0f else ((sliderState.activeRangeEnd - range.start) / rangeLength).coerceIn(0f, 1f)
        val startThumbX = startFraction * canvasWidth
        val endThumbX = endFraction * canvasWidth

        // With startThumbX at 100px, the left bar spans -8 to 100 and is 108px wide.
        if (startThumbX > trackStartX) {
            NpSliderDefaults.drawRoundedThumb(
                drawScope = drawScope,
                offset = Offset(trackStartX, 0f),
                size = Size(startThumbX - trackStartX, trackStrokeWidth),
                color = activeColor,
                leftRadius = trackRadius,
                rightRadius = 0f,
            )
        }
        if (endThumbX > startThumbX) {
            NpSliderDefaults.drawRoundedThumb(
                drawScope = drawScope,
                offset = Offset(startThumbX, 0f),
                size = Size(endThumbX - startThumbX, trackStrokeWidth),
                color = inactiveColor,
                leftRadius = 0f,
                rightRadius = 0f,
            )
        }
        if (trackEndX > endThumbX) {
            NpSliderDefaults.drawRoundedThumb(
                drawScope = drawScope,
                offset = Offset(endThumbX, 0f),
                size = Size(trackEndX - endThumbX, trackStrokeWidth),
                color = activeColor,
                leftRadius = 0f,
                rightRadius = trackRadius,
            )
        }
    }
}
