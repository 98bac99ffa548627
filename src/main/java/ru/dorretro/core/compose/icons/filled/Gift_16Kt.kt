/*
 * Supplies a 16 dp filled gift shape in two ways. The Gift_16 getter builds it once with a fixed
 * SolidColor fill and caches it in _gift_16, while buildGift_16 draws the same geometry with any
 * Brush and returns a new vector on each call. The getter is the only writer of the cache, and it
 * reaches the geometry only through buildGift_16, so a path edit there changes both.
 */
package ru.dorretro.core.compose.icons.filled

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.icons.NpIcons16

public val NpIcons16.Filled.Gift_16: ImageVector
  get() {
    if (_gift_16 != null) {
        return _gift_16!!
    }
    // Only this line sets the cached fill colour. Any other fill has to go through buildGift_16
    // and is not cached.
    _gift_16 = buildGift_16(SolidColor(Color(0xFF121A48)))
    return _gift_16!!
  }

/**
 * Makes a new ImageVector each call; the viewport is 16 high, matching the 16 dp icon, so
 * the drawing keeps its proportions.
 */
public fun NpIcons16.Filled.buildGift_16(fill: Brush): ImageVector {
    val builder = Builder(name = "16/Filled/Gift", defaultWidth = 16.0.dp, defaultHeight =
            16.0.dp, viewportWidth = 16.0f, viewportHeight = 16.0f)
    return builder.apply {
        // The EvenOdd fill leaves unpainted any area covered by two of the subpaths below. The
        // subpaths must therefore stay apart, or overlap only where a hole is meant.
        path(fill = fill, stroke = null, strokeLineWidth = 0.0f, strokeLineCap = Butt,
                strokeLineJoin = Miter, strokeLineMiter = 4.0f, pathFillType = EvenOdd) {
            // This is the left half of the top part. Its x values mirror the half that starts at
            // (8, 5.511) about the line x = 8: for example, 2.611 here against 13.389 there, each
            // 5.389 from the axis.
            moveTo(2.611f, 4.191f)
            arcToRelative(1.253f, 1.253f, 0.0f, false, true, 1.177f, -1.68f)
            horizontalLineToRelative(0.727f)
            arcToRelative(3.52f, 3.52f, 0.0f, false, true, 3.476f, 2.944f)
            lineTo(8.0f, 5.51f)
            lineTo(4.495f, 5.51f)
            arcTo(2.0f, 2.0f, 0.0f, false, true, 2.61f, 4.19f)
            moveTo(8.0f, 5.511f)
            horizontalLineToRelative(3.505f)
            curveToRelative(0.843f, 0.0f, 1.596f, -0.528f, 1.884f, -1.32f)
            arcToRelative(1.253f, 1.253f, 0.0f, false, false, -1.177f, -1.68f)
            horizontalLineToRelative(-0.727f)
            arcToRelative(3.52f, 3.52f, 0.0f, false, false, -3.476f, 2.944f)
            close()
            // The left band ends at about (1.077, 7.126) without close(). A fill still closes it,
            // and the moveToRelative below starts from that end point.
            moveTo(1.076f, 7.128f)
            curveTo(1.0f, 7.312f, 1.0f, 7.545f, 1.0f, 8.01f)
            reflectiveCurveToRelative(0.0f, 0.698f, 0.076f, 0.882f)
            arcToRelative(1.0f, 1.0f, 0.0f, false, false, 0.541f, 0.541f)
            curveToRelative(0.184f, 0.077f, 0.417f, 0.077f, 0.883f, 0.077f)
            horizontalLineToRelative(4.2f)
            curveToRelative(0.28f, 0.0f, 0.42f, 0.0f, 0.527f, -0.055f)
            arcToRelative(0.5f, 0.5f, 0.0f, false, false, 0.218f, -0.219f)
            curveToRelative(0.055f, -0.106f, 0.055f, -0.246f, 0.055f, -0.527f)
            verticalLineToRelative(-2.2f)
            horizontalLineToRelative(-5.0f)
            curveToRelative(-0.466f, 0.0f, -0.699f, 0.0f, -0.883f, 0.077f)
            arcToRelative(1.0f, 1.0f, 0.0f, false, false, -0.54f, 0.54f)
            // The start is measured from the left band's end, so (1.077, 7.126) plus (13.848, 0)
            // places the right band's start at about (14.925, 7.126).
            moveToRelative(13.848f, 0.0f)
            curveToRelative(0.076f, 0.184f, 0.076f, 0.417f, 0.076f, 0.883f)
            curveToRelative(0.0f, 0.465f, 0.0f, 0.698f, -0.076f, 0.882f)
            arcToRelative(1.0f, 1.0f, 0.0f, false, true, -0.541f, 0.541f)
            curveToRelative(-0.184f, 0.077f, -0.417f, 0.077f, -0.883f, 0.077f)
            lineTo(9.3f, 9.509f)
            curveToRelative(-0.28f, 0.0f, -0.42f, 0.0f, -0.527f, -0.055f)
            arcToRelative(0.5f, 0.5f, 0.0f, false, true, -0.218f, -0.219f)
            curveTo(8.5f, 9.131f, 8.5f, 8.991f, 8.5f, 8.71f)
            verticalLineToRelative(-2.2f)
            horizontalLineToRelative(5.0f)
            curveToRelative(0.466f, 0.0f, 0.699f, 0.0f, 0.883f, 0.077f)
            arcToRelative(1.0f, 1.0f, 0.0f, false, true, 0.54f, 0.54f)
            // This is the lower-left box. It runs from y 10.51 down to about 15.51 and has rounded
            // outer corners.
            moveTo(2.0f, 10.51f)
            horizontalLineToRelative(4.7f)
            curveToRelative(0.28f, 0.0f, 0.42f, 0.0f, 0.527f, 0.054f)
            arcToRelative(0.5f, 0.5f, 0.0f, false, true, 0.218f, 0.219f)
            curveToRelative(0.055f, 0.106f, 0.055f, 0.246f, 0.055f, 0.526f)
            verticalLineToRelative(4.2f)
            lineTo(5.2f, 15.509f)
            curveToRelative(-1.12f, 0.0f, -1.68f, 0.0f, -2.108f, -0.217f)
            arcToRelative(2.0f, 2.0f, 0.0f, false, true, -0.874f, -0.874f)
            curveTo(2.0f, 13.99f, 2.0f, 13.43f, 2.0f, 12.31f)
            close()
            // This is the lower-right box. Its last curve lands back on (9.3, 10.51), so the fill
            // closes it even though there is no close() call.
            moveTo(9.3f, 10.51f)
            lineTo(14.0f, 10.51f)
            verticalLineToRelative(1.8f)
            curveToRelative(0.0f, 1.12f, 0.0f, 1.68f, -0.218f, 2.108f)
            arcToRelative(2.0f, 2.0f, 0.0f, false, true, -0.874f, 0.874f)
            curveToRelative(-0.428f, 0.218f, -0.988f, 0.218f, -2.108f, 0.218f)
            lineTo(8.5f, 15.51f)
            verticalLineToRelative(-4.2f)
            curveToRelative(0.0f, -0.28f, 0.0f, -0.42f, 0.055f, -0.527f)
            arcToRelative(0.5f, 0.5f, 0.0f, false, true, 0.218f, -0.219f)
            curveToRelative(0.107f, -0.054f, 0.247f, -0.054f, 0.527f, -0.054f)
        }
    }
    .build()
}

private var _gift_16: ImageVector? = null
