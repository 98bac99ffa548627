/*
 * Builds a speech-bubble outline: a rounded rectangle with a triangular pointer hanging from its
 * bottom edge. arrowHeight (in dp) is used as the corner radius. size.width is the pointer's base
 * width and size.height is its depth below the body. arrowOffset is a pixel x position for the tip
 * and is not converted. Every value is clamped so the pointer stays between the corners.
 */
package ru.dorretro.core.ui.compose.component.chart.popup

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

internal class PopupShape(
    val arrowHeight: Float,
    val arrowOffset: Float,
    val size: DpSize
) : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        val arrowHeightPx = with(density) { arrowHeight.dp.toPx() }
        val arrowWidthPx = with(density) { this@PopupShape.size.width.toPx() }
        // The body takes the outline's height minus this depth; the pointer tip touches the bottom
        // of the outline.
        val arrowBaseYPx = with(density) { this@PopupShape.size.height.toPx() }

        val bodyHeightPx = (size.height - arrowBaseYPx).coerceAtLeast(0f)

        // The base width is capped so it fits between the two corner radii. It never goes below 0.
        val safeArrowWidth = arrowWidthPx.coerceAtMost(size.width - (arrowHeightPx * 2))
            .coerceAtLeast(0f)
        // The radius is capped at half the body height so the top and bottom arcs on one side do
        // not overlap; the next line caps it at half the width.
        val safeArrowBaseY = arrowHeightPx.coerceAtMost(bodyHeightPx / 2f)
        val safeArrowHeight = safeArrowBaseY.coerceAtMost(size.width / 2f).coerceAtLeast(0f)

        val chartBodyWidth = size.width - (safeArrowHeight * 2)
        // coerceIn throws on an empty range, so the clamp runs only when the range from radius to
        // width minus radius is non-empty.
        val center = if (chartBodyWidth > 0f) {
            arrowOffset.coerceIn(safeArrowHeight, size.width - safeArrowHeight)
        } else {
            size.width / 2f
        }

        val arrowHalfWidth = safeArrowWidth / 2f
        val arrowStartX = center - arrowHalfWidth
        val minX = safeArrowHeight

        // With a non-negative arrowHeight, the caps above keep this at or above minX, so the next
        // coerceIn always has a valid range.
        val maxArrowBaseLeft = size.width - safeArrowHeight - safeArrowWidth
        // Example at density 1: width 200, radius 8, base 16, arrowOffset 195. The centre clamps
        // to 192, the start to 176 and the end to 192, so the base slides left while the tip stays
        // at 192.
        val finalArrowStartX = arrowStartX.coerceIn(minX, maxArrowBaseLeft)
        val finalArrowEndX = (finalArrowStartX + safeArrowWidth).coerceAtMost(size.width - safeArrowHeight)

        // The tip stays over the base even when the base was pushed aside by the clamp above.
        val constrainedArrowMidX = center.coerceIn(finalArrowStartX, finalArrowEndX)

        val path = Path().apply {
            reset()
            // Traced clockwise from the end of the top-left corner: top edge, right side, pointer,
            // bottom edge and left side, with a quarter arc at each corner.
            moveTo(safeArrowHeight, 0f)
            lineTo(size.width - safeArrowHeight, 0f)
            arcTo(
                Rect(size.width - safeArrowHeight * 2, 0f, size.width, safeArrowHeight * 2),
                270f, 90f, false
            )
            lineTo(size.width, bodyHeightPx - safeArrowHeight)
            arcTo(
                Rect(size.width - safeArrowHeight * 2, bodyHeightPx - safeArrowHeight * 2, size.width, bodyHeightPx),
                0f, 90f, false
            )

            lineTo(finalArrowEndX, bodyHeightPx)
            // The tip is at the full outline height, directly below the clamped centre.
            lineTo(constrainedArrowMidX, arrowBaseYPx + bodyHeightPx)
            lineTo(finalArrowStartX, bodyHeightPx)
            lineTo(safeArrowHeight, bodyHeightPx)

            arcTo(
                Rect(0f, bodyHeightPx - safeArrowHeight * 2, safeArrowHeight * 2, bodyHeightPx),
                90f, 90f, false
            )
            lineTo(0f, safeArrowHeight)
            arcTo(Rect(0f, 0f, safeArrowHeight * 2, safeArrowHeight * 2), 180f, 90f, false)
            close()
        }

        return Outline.Generic(path)
    }
}
