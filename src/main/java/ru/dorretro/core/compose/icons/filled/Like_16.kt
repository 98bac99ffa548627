/*
 * Builds a 16 by 16 dp vector image from two subpaths in one path, both filled with the caller's
 * gradient under the even-odd rule. Most commands are relative, so each offset is added to the
 * current point. A new subpath begins with moveTo rather than after close().
 */
package ru.dorretro.core.compose.icons.filled

import androidx.compose.ui.graphics.LinearGradient
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.icons.NpIcons16

internal fun NpIcons16.Filled.buildLike16Icon(fill: LinearGradient) =
    ImageVector
        .Builder(
            name = "16/Filled/Like",
            defaultWidth = 16.0.dp,
            defaultHeight = 16.0.dp,
            viewportWidth = 16f,
            viewportHeight = 16f,
        ).addPath(
            pathData =
                PathBuilder()
                    .apply {
                        moveTo(5.303f, 6.757f)
                        lineTo(7.877f, 2.630f)
                        // Relative offsets accumulate: from (7.877, 2.630) this line ends at
                        // (7.921, 2.560), and the arc below then ends at (9.441, 2.394).
                        lineToRelative(0.044f, -0.070f)
                        arcToRelative(1f, 1f, 0f, false, true, 1.52f, -0.166f)
                        lineToRelative(0.058f, 0.059f)
                        lineToRelative(0.043f, 0.044f)
                        arcToRelative(2.05f, 2.05f, 0f, false, true, 0.566f, 1.447f)
                        // verticalLineTo is absolute: x stays at 10.108, where the arc above
                        // ended, and y becomes 4.970.
                        verticalLineTo(4.970f)
                        curveToRelative(0f, 0.585f, 0f, 0.878f, 0.175f, 1.073f)
                        // The first control point is the previous second control (10.108, 5.848)
                        // reflected through the current point (10.283, 6.043), which gives
                        // (10.458, 6.238).
                        reflectiveCurveToRelative(0.466f, 0.226f, 1.048f, 0.288f)
                        lineToRelative(0.6f, 0.064f)
                        curveToRelative(1.431f, 0.152f, 2.147f, 0.228f, 2.504f, 0.73f)
                        curveToRelative(0.357f, 0.5f, 0.196f, 1.202f, -0.126f, 2.604f)
                        lineToRelative(-0.59f, 2.567f)
                        curveToRelative(-0.018f, 0.079f, -0.027f, 0.118f, -0.040f, 0.156f)
                        reflectiveCurveToRelative(-0.032f, 0.074f, -0.068f, 0.146f)
                        lineToRelative(-0.12f, 0.240f)
                        curveToRelative(-0.401f, 0.810f, -0.602f, 1.215f, -0.970f, 1.421f)
                        curveToRelative(-0.37f, 0.207f, -0.82f, 0.167f, -1.72f, 0.088f)
                        lineToRelative(-3.473f, -0.305f)
                        arcToRelative(5f, 5f, 0f, false, true, -0.237f, -0.024f)
                        lineToRelative(-0.094f, -0.016f)
                        arcToRelative(4f, 4f, 0f, false, true, -0.23f, -0.056f)
                        curveToRelative(-0.704f, -0.18f, -1.056f, -0.269f, -1.302f, -0.486f)
                        arcToRelative(1.4f, 1.4f, 0f, false, true, -0.316f, -0.406f)
                        curveTo(5f, 12.761f, 5f, 12.4f, 5f, 11.674f)
                        verticalLineToRelative(-3.860f)
                        curveToRelative(0f, -0.284f, 0f, -0.426f, 0.039f, -0.561f)
                        // The first subpath ends at (5.303, 6.756), 0.001 from its start, and no
                        // close() follows; filling joins the end back to the start.
                        curveToRelative(0.038f, -0.135f, 0.114f, -0.256f, 0.264f, -0.497f)
                        // Second subpath: an upright bar from x 1 to 4 and y 6.51 to 14.51. Its
                        // left corners are rounded with radius 1 and its right corners with radius
                        // 2, and it returns exactly to (2, 6.51).
                        moveTo(2f, 6.510f)
                        arcToRelative(1f, 1f, 0f, false, false, -1f, 1f)
                        verticalLineToRelative(6f)
                        arcToRelative(1f, 1f, 0f, false, false, 1f, 1f)
                        arcToRelative(2f, 2f, 0f, false, false, 2f, -2f)
                        verticalLineToRelative(-4f)
                        arcToRelative(2f, 2f, 0f, false, false, -2f, -2f)
                    }.nodes,
            fill = fill,
            pathFillType = PathFillType.EvenOdd,
        ).build()
