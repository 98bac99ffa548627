/*
 * Builds a 16 by 16 dp vector image from one path of three subpaths, filled with the caller's
 * gradient under the even-odd rule, inside a group with a square clip. The clip square starts at
 * (0.5, 0.936) rather than the origin, yet every point and control point of the path lies within
 * it, so nothing drawn is cut. clearGroup ends the group before build.
 */
package ru.dorretro.core.compose.icons.filled

import androidx.compose.ui.graphics.LinearGradient
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.icons.NpIcons16

/**
 * The gradient is the only brush here and applies to the whole path, holes included.
 */
internal fun NpIcons16.Filled.buildMicroscope16Icon(fill: LinearGradient) =
    ImageVector
        .Builder(
            name = "16/Filled/Microscope",
            defaultWidth = 16.0.dp,
            defaultHeight = 16.0.dp,
            viewportWidth = 16f,
            viewportHeight = 16f,
        ).addGroup(
            name = "",
            clipPathData =
                PathBuilder()
                    .apply {
                        // The square spans x 0.5 to 16.5 and y 0.936 to 16.936, while the path
                        // reaches only from x 1.775 to 15.226 and y 1.527 to 16.061, so the clip
                        // excludes none of it.
                        moveTo(0.5f, 0.936f)
                        horizontalLineToRelative(16f)
                        verticalLineToRelative(16f)
                        horizontalLineToRelative(-16f)
                        close()
                    }.nodes,
        ).addPath(
            pathData =
                PathBuilder()
                    .apply {
                        // First subpath: the main outline, traced from its upper-right part around
                        // a base bar and back. Several of its straight edges run at 45 degrees,
                        // such as the one from (4.916, 7.256) to (9.138, 3.035).
                        moveTo(11.248f, 1.979f)
                        curveTo(11.512f, 1.715f, 11.866f, 1.559f, 12.239f, 1.543f)
                        curveTo(12.612f, 1.527f, 12.978f, 1.652f, 13.264f, 1.892f)
                        lineTo(13.359f, 1.979f)
                        lineTo(13.886f, 2.507f)
                        curveTo(14.15f, 2.771f, 14.306f, 3.124f, 14.322f, 3.497f)
                        curveTo(14.338f, 3.87f, 14.214f, 4.236f, 13.974f, 4.522f)
                        lineTo(13.887f, 4.617f)
                        lineTo(13.359f, 5.145f)
                        curveTo(13.313f, 5.19f, 13.265f, 5.233f, 13.214f, 5.272f)
                        curveTo(13.279f, 5.506f, 13.286f, 5.752f, 13.235f, 5.99f)
                        curveTo(13.183f, 6.227f, 13.074f, 6.449f, 12.918f, 6.635f)
                        lineTo(12.831f, 6.728f)
                        lineTo(12.092f, 7.467f)
                        curveTo(12.606f, 7.922f, 13.016f, 8.481f, 13.298f, 9.107f)
                        curveTo(13.579f, 9.732f, 13.724f, 10.41f, 13.724f, 11.097f)
                        curveTo(13.724f, 12.323f, 13.269f, 13.444f, 12.518f, 14.298f)
                        lineTo(12.374f, 14.455f)
                        // The base bar's top edge starts here at y 14.455 and its bottom edge lies
                        // at y 16.061, so the bar is 1.606 units tall. It runs from x 2.53 to
                        // 14.471 between rounded ends.
                        horizontalLineTo(14.471f)
                        curveTo(14.661f, 14.455f, 14.844f, 14.528f, 14.982f, 14.658f)
                        curveTo(15.12f, 14.789f, 15.204f, 15.081f, 15.215f, 15.271f)
                        curveTo(15.226f, 15.461f, 15.164f, 15.648f, 15.042f, 15.793f)
                        curveTo(14.92f, 15.939f, 14.747f, 16.033f, 14.558f, 16.056f)
                        lineTo(14.471f, 16.061f)
                        horizontalLineTo(2.53f)
                        curveTo(2.34f, 16.06f, 2.157f, 15.988f, 2.018f, 15.857f)
                        curveTo(1.88f, 15.727f, 1.797f, 15.548f, 1.786f, 15.358f)
                        curveTo(1.775f, 15.168f, 1.836f, 14.868f, 1.958f, 14.722f)
                        curveTo(2.081f, 14.576f, 2.254f, 14.483f, 2.443f, 14.46f)
                        lineTo(2.53f, 14.455f)
                        horizontalLineTo(8.873f)
                        // This inner arc curves from (8.873, 14.455) up to (11.168, 8.644).
                        // Together with the outer arc that ends at (12.374, 14.455), it bounds the
                        // curved band joining the upper body to the bar.
                        curveTo(9.547f, 14.455f, 10.205f, 14.252f, 10.762f, 13.873f)
                        curveTo(11.32f, 13.495f, 11.75f, 12.957f, 11.997f, 12.33f)
                        curveTo(12.245f, 11.703f, 12.298f, 11.017f, 12.15f, 10.36f)
                        curveTo(12.002f, 9.702f, 11.66f, 9.105f, 11.168f, 8.644f)
                        lineTo(11.034f, 8.525f)
                        lineTo(8.609f, 10.95f)
                        curveTo(8.345f, 11.214f, 7.992f, 11.369f, 7.619f, 11.385f)
                        curveTo(7.246f, 11.401f, 6.88f, 11.277f, 6.594f, 11.037f)
                        lineTo(6.499f, 10.95f)
                        // This edge runs at 45 degrees from (6.499, 10.95) to (4.916, 9.367). The
                        // capsule subpath below runs parallel to it, about 0.75 units away.
                        lineTo(4.916f, 9.367f)
                        curveTo(4.652f, 9.103f, 4.496f, 8.749f, 4.48f, 8.376f)
                        curveTo(4.464f, 8.003f, 4.588f, 7.637f, 4.828f, 7.351f)
                        lineTo(4.916f, 7.256f)
                        lineTo(9.138f, 3.035f)
                        curveTo(9.325f, 2.848f, 9.558f, 2.714f, 9.813f, 2.646f)
                        curveTo(10.069f, 2.579f, 10.338f, 2.581f, 10.593f, 2.652f)
                        lineTo(10.654f, 2.577f)
                        lineTo(10.72f, 2.507f)
                        lineTo(11.248f, 1.979f)
                        close()

                        // Second subpath: a capsule tilted at 45 degrees. Its straight sides run
                        // from (4.388, 9.895) to (5.97, 11.478) and from (4.916, 12.534) to
                        // (3.332, 10.95), about 1.49 units apart, and rounded ends join them.
                        moveTo(4.388f, 9.895f)
                        lineTo(5.97f, 11.478f)
                        curveTo(6.042f, 11.547f, 6.099f, 11.629f, 6.138f, 11.72f)
                        curveTo(6.177f, 11.811f, 6.198f, 11.909f, 6.199f, 12.008f)
                        curveTo(6.199f, 12.107f, 6.181f, 12.205f, 6.143f, 12.297f)
                        curveTo(6.106f, 12.389f, 6.05f, 12.472f, 5.98f, 12.542f)
                        curveTo(5.91f, 12.613f, 5.827f, 12.668f, 5.735f, 12.706f)
                        curveTo(5.644f, 12.743f, 5.545f, 12.762f, 5.446f, 12.761f)
                        curveTo(5.347f, 12.761f, 5.249f, 12.74f, 5.158f, 12.701f)
                        curveTo(5.067f, 12.662f, 4.985f, 12.605f, 4.916f, 12.534f)
                        lineTo(3.332f, 10.95f)
                        curveTo(3.263f, 10.881f, 3.208f, 10.799f, 3.17f, 10.708f)
                        curveTo(3.133f, 10.618f, 3.114f, 10.521f, 3.114f, 10.422f)
                        curveTo(3.114f, 10.324f, 3.133f, 10.227f, 3.171f, 10.137f)
                        curveTo(3.208f, 10.046f, 3.263f, 9.964f, 3.333f, 9.895f)
                        curveTo(3.402f, 9.825f, 3.484f, 9.77f, 3.575f, 9.733f)
                        curveTo(3.665f, 9.696f, 3.762f, 9.676f, 3.86f, 9.676f)
                        curveTo(3.958f, 9.676f, 4.056f, 9.696f, 4.146f, 9.733f)
                        curveTo(4.237f, 9.771f, 4.319f, 9.826f, 4.388f, 9.895f)
                        close()

                        // Third subpath: a small diamond with corners at (12.303, 3.035), (11.776,
                        // 3.563), (12.303, 4.091) and (12.831, 3.563). It lies inside the first
                        // subpath's upper-right part, so the even-odd rule leaves it unfilled as a
                        // hole.
                        moveTo(12.303f, 3.035f)
                        lineTo(11.776f, 3.563f)
                        lineTo(12.303f, 4.091f)
                        lineTo(12.831f, 3.563f)
                        lineTo(12.303f, 3.035f)
                        close()
                    }.nodes,
            fill = fill,
            pathFillType = PathFillType.EvenOdd,
        ).clearGroup()
        .build()
