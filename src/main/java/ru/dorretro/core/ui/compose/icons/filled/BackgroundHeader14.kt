/*
 * Builds a filled 375 by 98 dp vector shape on first read and caches it in a file-private field,
 * so later reads return the same instance.
 */
package ru.dorretro.core.ui.compose.icons.filled

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.icons.NpIcons

private var icon: ImageVector? = null

val NpIcons.Filled.BackgroundHeader14: ImageVector
    get() {
        icon?.let { return it }
        return ImageVector.Builder(
            name = "BackgroundHeader14",
            defaultWidth = 375.0.dp,
            defaultHeight = 98.0.dp,
            viewportWidth = 375F,
            viewportHeight = 98F,
        ).path(
            fill = SolidColor(Color(0xFFFFC83D)),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd,
        ) {
            // Starts at the bottom-right, goes up the right edge, left along the flat top and down
            // the left side to 84.71, then follows two cubic curves along a wavy bottom back to
            // the start.
            moveTo(375f, 97.3f)
            verticalLineTo(0f)
            horizontalLineTo(0f)
            lineTo(0f, 84.71f)
            curveTo(47.73f, 102.41f, 123.43f, 96.13f, 196.13f, 90.09f)
            curveTo(269.27f, 84.02f, 339.39f, 78.21f, 375f, 97.3f)
            close()
        }.build().also { icon = it }
    }
