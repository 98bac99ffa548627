package ru.dorretro.core.ui.compose.component

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

/**
 * Draws a filled rounded rectangle over a coloured one, leaving the coloured part visible as a
 * border.
 */
class ColoredBorderDrawer(
    val borderWidth: Dp,
    val cornerRadiusProvider: () -> Dp,
    val colorProvider: () -> Color,
    val fillColor: Color,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            // This is the full border width in pixels despite the name; it is used as the inset
            // of the inner rectangle.
            val half = borderWidth.toPx()
            val radiusPx = cornerRadiusProvider().toPx()
            val innerRadiusPx = (radiusPx - half).coerceAtLeast(0f)
            drawRoundRect(
                color = colorProvider(),
                cornerRadius = CornerRadius(radiusPx, radiusPx),
            )
            // Inner rectangle inset on every side
            drawRoundRect(
                color = fillColor,
                topLeft = Offset(half, half),
                size = Size(
                    size.width - 2 * half,
                    size.height - 2 * half
                ),
                cornerRadius = CornerRadius(innerRadiusPx, innerRadiusPx),
            )
        }
    }
}
