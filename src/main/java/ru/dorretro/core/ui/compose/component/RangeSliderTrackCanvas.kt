package ru.dorretro.core.ui.compose.component

import androidx.compose.material3.RangeSliderState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

/**
 * Draws a range slider track in three segments: active before the start thumb, inactive between
 * thumbs, active after the end thumb.
 */
class RangeSliderTrackCanvas(
    val trackHeight: Dp,
    val thumbGap: Dp,
    val sliderState: RangeSliderState,
    val activeColor: Color,
    val inactiveColor: Color,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        val canvasWidth = drawScope.size.width
        // Track height doubles as the stroke height, so half of it rounds the outer ends into
        // semicircles.
        val trackStrokeWidth = with(drawScope) { trackHeight.toPx() }
        val trackRadius = trackStrokeWidth / 2f
        val thumbGapPx = with(drawScope) { thumbGap.toPx() }
        // The track extends past both canvas edges by the thumb gap.
        val trackStartX = 0f - thumbGapPx
        val trackEndX = canvasWidth + thumbGapPx
        // d() and c() are taken as fractions in 0..1 and scaled by width, e.g. 0.25 on a 400px
        // canvas gives 100px.
        val startThumbX = sliderState.d() * canvasWidth
        val endThumbX = sliderState.c() * canvasWidth

        // Each segment is drawn only when it has positive width, so a thumb at an edge or
        // overlapping thumbs skip their segment.
        if (startThumbX > trackStartX) {
            NpSliderDefaults.drawRoundedThumb(
                drawScope = drawScope,
                topLeft = Offset(trackStartX, 0f),
                size = Size(startThumbX - trackStartX, trackStrokeWidth),
                color = activeColor,
                leadingRadius = trackRadius,
                trailingRadius = 0f,
            )
        }
        if (endThumbX > startThumbX) {
            NpSliderDefaults.drawRoundedThumb(
                drawScope = drawScope,
                topLeft = Offset(startThumbX, 0f),
                size = Size(endThumbX - startThumbX, trackStrokeWidth),
                color = inactiveColor,
                leadingRadius = 0f,
                trailingRadius = 0f,
            )
        }
        if (trackEndX > endThumbX) {
            NpSliderDefaults.drawRoundedThumb(
                drawScope = drawScope,
                topLeft = Offset(endThumbX, 0f),
                size = Size(trackEndX - endThumbX, trackStrokeWidth),
                color = activeColor,
                leadingRadius = 0f,
                trailingRadius = trackRadius,
            )
        }
    }
}
