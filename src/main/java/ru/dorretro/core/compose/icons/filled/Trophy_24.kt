/*
 * Builds a 24-unit icon with one path in the caller's gradient: a cup on a stem and base plate
 * with a handle on each side, plus two loops for the handle openings. The path uses the default
 * non-zero rule, so those loops are holes only because they wind opposite to the outer outline.
 * Absolute and relative commands are mixed, so each relative step depends on where the previous
 * one ended.
 */
package ru.dorretro.core.compose.icons.filled

import androidx.compose.ui.graphics.LinearGradient
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.icons.NpIcons24

internal fun NpIcons24.Filled.buildTrophy(
    fill: LinearGradient,
): ImageVector = ImageVector.Builder(
    name = "24/Filled/Trophy",
    defaultWidth = 24f.dp,
    defaultHeight = 24f.dp,
    viewportWidth = 24f,
    viewportHeight = 24f,
).apply {
    path(
        fill = fill,
    ) {
        moveTo(7.141f, 21.274f)
        // Base-plate corners are arcs of radius 0.6; the plate spans y 19.084 to 21.274, and the
        // stem starts 3.78 to the right of x 7.141, at x 10.921.
        arcToRelative(0.6f, 0.6f, 0.0f, false, true, -0.6f, -0.6f)
        verticalLineToRelative(-0.99f)
        arcToRelative(0.6f, 0.6f, 0.0f, false, true, 0.6f, -0.6f)
        horizontalLineToRelative(3.78f)
        lineToRelative(0.001f, -2.39f)
        curveToRelative(-0.894f, -0.201f, -1.665f, -0.474f, -2.538f, -1.114f)
        curveToRelative(-0.884f, -0.648f, -1.515f, -1.278f, -1.843f, -2.117f)
        curveToRelative(-1.369f, -0.164f, -2.757f, -0.762f, -3.679f, -1.793f)
        quadTo(1.48f, 10.124f, 1.48f, 8.042f)
        verticalLineTo(6.947f)
        reflectiveCurveToRelative(0.0f, -0.903f, 0.644f, -1.547f)
        reflectiveCurveToRelative(0.645f, -0.644f, 1.546f, -0.643f)
        lineToRelative(2.433f, 0.002f)
        verticalLineToRelative(-1.79f)
        arcToRelative(0.4f, 0.4f, 0.0f, false, true, 0.4f, -0.4f)
        horizontalLineTo(17.53f)
        arcToRelative(0.4f, 0.4f, 0.0f, false, true, 0.4f, 0.4f)
        verticalLineToRelative(1.79f)
        horizontalLineToRelative(2.4f)
        arcToRelative(2.1f, 2.1f, 0.0f, false, true, 1.547f, 0.643f)
        reflectiveCurveToRelative(0.644f, 0.645f, 0.643f, 1.546f)
        verticalLineToRelative(1.095f)
        reflectiveCurveToRelative(0.0f, 2.081f, -1.383f, 3.628f)
        curveToRelative(-0.922f, 1.031f, -2.277f, 1.629f, -3.645f, 1.792f)
        curveToRelative(-0.328f, 0.84f, -0.947f, 1.556f, -1.867f, 2.212f)
        curveToRelative(-0.862f, 0.614f, -1.62f, 0.819f, -2.513f, 1.018f)
        lineToRelative(-0.001f, 2.39f)
        horizontalLineToRelative(3.78f)
        arcToRelative(0.6f, 0.6f, 0.0f, false, true, 0.6f, 0.6f)
        verticalLineToRelative(0.99f)
        arcToRelative(0.6f, 0.6f, 0.0f, false, true, -0.6f, 0.6f)
        close()
        moveTo(6.103f, 11.109f)
        verticalLineTo(6.95f)
        lineTo(3.67f, 6.946f)
        verticalLineToRelative(1.095f)
        reflectiveCurveToRelative(0.0f, 1.04f, 0.602f, 1.876f)
        curveToRelative(0.402f, 0.557f, 1.174f, 0.955f, 1.831f, 1.191f)
        // Relative to where the left loop stopped, (6.103, 11.108), this move lands at (17.93,
        // 11.108), the start of the right handle loop.
        moveToRelative(11.827f, 0.0f)
        curveToRelative(0.657f, -0.237f, 1.396f, -0.634f, 1.798f, -1.191f)
        arcToRelative(3.13f, 3.13f, 0.0f, false, false, 0.602f, -1.875f)
        verticalLineTo(6.948f)
        horizontalLineToRelative(-2.4f)
        close()
    }
}.build()
