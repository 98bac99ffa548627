/*
 * Builds reusable draw lambdas for a DrawScope: a rectangle over the whole area at a given alpha,
 * a circle sized by its diameter, and a rounded bubble with a tail below its bottom edge. Each
 * function captures its arguments and returns a DrawScope extension, which reads the scope's size
 * and density only when it is invoked.
 */
package ru.evlarex.dorretro.presentation.main.profile

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Covers the full draw area at the given alpha, whatever its size.
 */
internal fun drawRectBehind(color: Color, alpha: Float): DrawScope.() -> Unit = {
    drawRect(color = color, alpha = alpha)
}

/**
 * The radius is half the diameter in pixels at draw time, so 40.dp at density 2 gives a 40px
 * radius; drawCircle centers it in the draw area by default.
 */
internal fun drawCircleBehind(color: Color, diameter: Dp): DrawScope.() -> Unit = {
    drawCircle(color = color, radius = diameter.toPx() / 2)
}

// Rounded box with a small tail hanging below its bottom edge
internal fun drawBubbleBehind(cornerRadius: Dp, color: Color): DrawScope.() -> Unit = {
    val radius = cornerRadius.toPx()
    val path = Path()
    val rect = Rect(Offset(0f, 0f), size)
    val corner = CornerRadius(radius, radius)
    path.addRoundRect(RoundRect(rect.left, rect.top, rect.right, rect.bottom, corner, corner, corner, corner))
    val tailX = 20.dp.toPx()
    val bottom = size.height
    path.moveTo(tailX, bottom)
    path.lineTo(29.dp.toPx() + tailX, bottom)
    val tailY = 16.dp.toPx() + bottom
    path.lineTo(tailX, tailY)
    val curve = 3.dp
    path.cubicTo(tailX, tailY, tailX - curve.toPx(), tailY, tailX - curve.toPx(), tailY - curve.toPx())
    drawPath(path, color)
}
