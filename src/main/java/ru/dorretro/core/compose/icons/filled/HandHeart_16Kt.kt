/*
 * Builds a 16 dp filled hand-heart shape from two closed subpaths and returns a new ImageVector on
 * each call. The parameter accepts only a LinearGradient, so a flat colour cannot be passed, and
 * this file has no cached getter.
 */
package ru.dorretro.core.compose.icons.filled

import androidx.compose.ui.graphics.LinearGradient
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.icons.NpIcons16

public fun NpIcons16.Filled.buildHandHeart_16(fill: LinearGradient): ImageVector {
    val builder = Builder(name = "16/Filled/Hand-heart", defaultWidth = 16.0.dp, defaultHeight =
            16.0.dp, viewportWidth = 16.0f, viewportHeight = 16.0f)
    return builder.apply {
        // The fill is EvenOdd. The upper subpath reaches down only to y 7.269, and the lower one
        // stays below about y 8.2, so both paint solid. Reshaping either one so that it overlaps
        // the other would cut a hole.
        path(fill = fill, stroke = null, strokeLineWidth = 0.0f, strokeLineCap = Butt,
                strokeLineJoin = Miter, strokeLineMiter = 4.0f, pathFillType = EvenOdd) {
            // The upper subpath is mirrored about x = 8.313. Its left extreme, 4.728, and right
            // extreme, 11.897, each lie about 3.585 from that line, and the two sides meet at the
            // notch (8.313, 2.01) and at the low point (8.313, 7.269).
            moveTo(4.728f, 3.299f)
            curveTo(4.728f, 4.487f, 5.966f, 5.739f, 6.986f, 6.57f)
            lineTo(6.991f, 6.574f)
            curveTo(7.561f, 7.037f, 7.846f, 7.269f, 8.313f, 7.269f)
            curveTo(8.779f, 7.269f, 9.064f, 7.037f, 9.634f, 6.574f)
            lineTo(9.639f, 6.57f)
            curveTo(10.66f, 5.739f, 11.897f, 4.486f, 11.897f, 3.299f)
            curveTo(11.897f, 1.156f, 9.925f, 0.355f, 8.313f, 2.01f)
            curveTo(6.7f, 0.355f, 4.728f, 1.156f, 4.728f, 3.299f)
            close()
            // The lower subpath uses only absolute coordinates. It stretches from x 1.199 across
            // almost the full width and down to y 14.757, then closes back at (2.8, 14.154).
            moveTo(2.8f, 14.154f)
            horizontalLineTo(3.008f)
            curveTo(3.819f, 14.155f, 4.628f, 14.243f, 5.422f, 14.416f)
            curveTo(6.814f, 14.72f, 8.28f, 14.757f, 9.687f, 14.516f)
            curveTo(10.381f, 14.397f, 11.063f, 14.215f, 11.68f, 13.899f)
            curveTo(12.237f, 13.614f, 12.92f, 13.212f, 13.378f, 12.762f)
            curveTo(13.836f, 12.313f, 14.313f, 11.577f, 14.651f, 11.002f)
            curveTo(14.942f, 10.508f, 14.801f, 9.904f, 14.342f, 9.536f)
            curveTo(14.084f, 9.337f, 13.773f, 9.23f, 13.454f, 9.23f)
            curveTo(13.135f, 9.23f, 12.824f, 9.337f, 12.566f, 9.536f)
            lineTo(11.119f, 10.694f)
            curveTo(10.559f, 11.143f, 9.947f, 11.557f, 9.218f, 11.68f)
            curveTo(8.641f, 11.728f, 8.184f, 11.646f, 7.932f, 11.592f)
            curveTo(7.976f, 11.58f, 8.022f, 11.567f, 8.069f, 11.555f)
            curveTo(8.349f, 11.481f, 8.689f, 11.391f, 9.024f, 11.191f)
            curveTo(9.337f, 11.006f, 9.687f, 10.658f, 9.687f, 10.249f)
            curveTo(9.687f, 9.859f, 9.589f, 9.745f, 9.397f, 9.522f)
            lineTo(9.391f, 9.514f)
            curveTo(9.313f, 9.422f, 9.188f, 9.35f, 9.074f, 9.283f)
            curveTo(9.035f, 9.26f, 8.998f, 9.238f, 8.964f, 9.217f)
            curveTo(6.982f, 8.231f, 4.012f, 8.86f, 1.895f, 10.166f)
            lineTo(1.894f, 10.166f)
            curveTo(1.573f, 10.364f, 1.412f, 10.463f, 1.306f, 10.659f)
            curveTo(1.199f, 10.856f, 1.199f, 11.076f, 1.199f, 11.515f)
            verticalLineTo(12.458f)
            curveTo(1.199f, 13.258f, 1.199f, 13.658f, 1.434f, 13.906f)
            curveTo(1.668f, 14.154f, 2.045f, 14.154f, 2.799f, 14.154f)
            horizontalLineTo(2.8f)
            close()
        }
    }
    .build()
}
