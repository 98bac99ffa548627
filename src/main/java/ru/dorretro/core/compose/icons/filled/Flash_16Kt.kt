/*
 * Builds a 16 dp filled flash shape as a new ImageVector on each call, painted with whatever Brush
 * the caller passes. Nothing here stores the result, so every call allocates a fresh vector, and a
 * caller that wants one shared instance has to keep it itself.
 */
package ru.dorretro.core.compose.icons.filled

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.icons.NpIcons16

public fun NpIcons16.Filled.buildFlash_16(fill: Brush): ImageVector {
    val builder = Builder(name = "16/Filled/Flash", defaultWidth = 16.0.dp, defaultHeight =
            16.0.dp, viewportWidth = 16.0f, viewportHeight = 16.0f)
    return builder.apply {
        path(fill = fill, stroke = null, strokeLineWidth = 0.0f, strokeLineCap = Butt,
                strokeLineJoin = Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
            // The outline is a single closed path with a NonZero fill. Every step after this start
            // point is relative, so moving this one point shifts the whole shape.
            moveTo(6.145f, 14.045f)
            curveToRelative(-0.427f, 1.606f, 0.214f, 1.939f, 1.362f, 0.766f)
            lineToRelative(4.82f, -5.169f)
            curveToRelative(1.115f, -1.27f, 0.836f, -2.291f, -0.77f, -2.546f)
            lineToRelative(-2.324f, -0.402f)
            curveToRelative(-0.136f, -0.024f, -0.226f, -0.145f, -0.2f, -0.272f)
            lineToRelative(0.002f, -0.012f)
            lineToRelative(0.895f, -3.444f)
            curveToRelative(0.428f, -1.617f, -0.286f, -1.91f, -1.357f, -0.764f)
            // This arc has a radius of 630 and a chord of about 5.08 units, so it bulges by only
            // about 0.005 units and draws as a nearly straight edge.
            arcToRelative(630.0f, 630.0f, 0.0f, false, true, -3.509f, 3.67f)
            quadToRelative(-0.418f, 0.434f, -1.347f, 1.351f)
            curveToRelative(-1.357f, 1.405f, -0.643f, 2.424f, 0.927f, 2.68f)
            lineToRelative(2.22f, 0.371f)
            curveToRelative(0.137f, 0.023f, 0.227f, 0.144f, 0.203f, 0.271f)
            lineToRelative(-0.004f, 0.015f)
            close()
        }
    }
    .build()
}

private var _flash_16: ImageVector? = null
