/*
 * Builds a tooltip outline in pixels from two contours: a rounded rectangle and a separate caret
 * with a rounded tip, placed at the clamped pointing offset. For Top the rectangle leaves pointer
 * room at the bottom and the caret points down; for Bottom it leaves room at the top and the caret
 * points up. When flipped, the rectangle spans the full height, so the caret falls outside the
 * given size. Pointer sizes come from TooltipPointerDefaults in dp and are converted with the
 * supplied density.
 */
package ru.dorretro.core.ui.compose.component.tooltip

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import kotlin.math.pow
import kotlin.math.sqrt

/**
 * Rounded rectangle with a pointer below it for [TooltipAlignment.Top] and above it for [TooltipAlignment.Bottom].
 * When [flipped], the rectangle fills the whole height instead of leaving room for the pointer.
 */
class TooltipShape(
    val tooltipAlignment: TooltipAlignment,
    val cornerRadius: Dp,
    val flipped: Boolean,
    val pointingOffset: Density.(Size) -> Float,
) : Shape {

    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density,
    ): Outline = with(density) {
        val cornerRadius = cornerRadius.toPx()
        val pointerInset = TooltipPointerDefaults.pointerInset.dp.toPx()
        val pointerWidth = TooltipPointerDefaults.pointerWidth.dp.toPx()
        val pointerHeight = TooltipPointerDefaults.pointerHeight.dp.toPx()
        val pointerCurveWidth = pointerWidth / 2

        // Keeps the caret's base clear of the rounded corners. For example, an 8 px radius and a
        // 16 px pointer width on a 100 px width clamp the offset into 16..84, so 5 becomes 16. If
        // the width is less than twice that margin, coerceIn throws.
        val currentPointingOffset = pointingOffset(size)
            .coerceIn(cornerRadius + pointerCurveWidth, size.width - (cornerRadius + pointerCurveWidth))

        val path = Path().apply {
            reset()

            // Vertical bounds of the body; when not flipped, the gap left for the caret is exactly
            // pointerHeight.
            val (y1, y2) = when (tooltipAlignment) {
                TooltipAlignment.Top -> {
                    if (flipped) {
                        0.0f to size.height
                    } else {
                        0.0f to size.height - pointerHeight
                    }
                }

                TooltipAlignment.Bottom -> {
                    if (flipped) {
                        0.0f to size.height
                    } else {
                        pointerHeight to size.height
                    }
                }
            }
            addRoundRect(
                RoundRect(
                    rect = Rect(
                        left = 0.0f,
                        top = y1,
                        right = size.width,
                        bottom = y2,
                    ),
                    cornerRadius = CornerRadius(cornerRadius),
                ),
            )
            // Distance of the tip circle's center past the body edge: pointerHeight minus
            // 2·inset·height/√(4·inset²+height²). With inset 2 and height 8 px this is 8 − 32/8.94
            // ≈ 4.42.
            val adjacentLeg = pointerHeight - 2 * pointerInset * pointerHeight /
                sqrt(pointerInset.pow(2) * 4 + pointerHeight.pow(2))
            // These reduce to √2·inset and inset·√2/2, because 4i² − 2i² = 2i². Half the first and
            // the second are the x and y distances from the circle center to its 45° points, where
            // each arc starts; inset 2 gives about 1.41 for both.
            val adjacentLegOffsetP = sqrt(2.0f) * pointerInset
            val hypotenuseIndentP = pointerInset.pow(2) * 4 - adjacentLegOffsetP.pow(2)
            val hypotenuseIndentSqrtP = sqrt(hypotenuseIndentP) / 2.0f

            when (tooltipAlignment) {
                TooltipAlignment.Top -> {
                    val curveTop = y2 + adjacentLeg
                    val pathTop = curveTop + hypotenuseIndentSqrtP
                    // Arc around (offset, curveTop) from 135° to 45° in y-down coordinates,
                    // passing through the lowest point to round the tip. forceMoveTo starts a new
                    // contour instead of joining the rectangle.
                    arcTo(
                        rect = Rect(
                            left = currentPointingOffset - pointerInset,
                            top = curveTop - pointerInset,
                            right = currentPointingOffset + pointerInset,
                            bottom = curveTop + pointerInset,
                        ),
                        startAngleDegrees = 135.0f,
                        sweepAngleDegrees = -90.0f,
                        forceMoveTo = true,
                    )
                    // Runs up to the base on the body's bottom edge, right end first, then back to
                    // the arc's start so that close() seals the caret.
                    lineTo(
                        x = currentPointingOffset + pointerCurveWidth,
                        y = y2,
                    )
                    lineTo(
                        x = currentPointingOffset - pointerCurveWidth,
                        y = y2,
                    )
                    lineTo(
                        x = currentPointingOffset - adjacentLegOffsetP / 2.0f,
                        y = pathTop,
                    )
                }

                TooltipAlignment.Bottom -> {
                    val pathTop = y1 - adjacentLeg
                    val curveTop = pathTop - hypotenuseIndentSqrtP
                    // Mirror of Top: the circle sits above y1 at pathTop and the arc runs from
                    // 315° to 225° through the top. The path then ends at the arc's start, where
                    // curveTop is that start's y.
                    arcTo(
                        rect = Rect(
                            left = currentPointingOffset - pointerInset,
                            top = pathTop - pointerInset,
                            right = currentPointingOffset + pointerInset,
                            bottom = pathTop + pointerInset,
                        ),
                        startAngleDegrees = 315.0f,
                        sweepAngleDegrees = -90.0f,
                        forceMoveTo = true,
                    )
                    lineTo(
                        x = currentPointingOffset - pointerCurveWidth,
                        y = y1,
                    )
                    lineTo(
                        x = currentPointingOffset + pointerCurveWidth,
                        y = y1,
                    )
                    lineTo(
                        x = currentPointingOffset + adjacentLegOffsetP / 2.0f,
                        y = curveTop,
                    )
                }
            }

            close()
        }
        return Outline.Generic(path = path)
    }

}
