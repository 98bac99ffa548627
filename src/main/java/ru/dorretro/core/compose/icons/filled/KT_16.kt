/*
 * Builds a 16 by 17 dp vector image whose single path holds three closed subpaths, all filled with
 * the gradient the caller passes in. The viewport is also 16 by 17, so at default size one path
 * unit equals one dp. Each call builds the ImageVector anew through ImageVector.Builder, and
 * nothing here caches it.
 */
package ru.dorretro.core.compose.icons.filled

import androidx.compose.ui.graphics.LinearGradient
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.icons.NpIcons16

/**
 * The brush is a parameter, so the same outline can be built with different gradients, and the
 * returned vector carries that brush on its only path.
 */
internal fun NpIcons16.Filled.buildKt16Icon(fill: LinearGradient) =
    ImageVector
        .Builder(
            name = "16/Filled/KT",
            defaultWidth = 16.0.dp,
            defaultHeight = 17.0.dp,
            viewportWidth = 16f,
            viewportHeight = 17f,
        ).addPath(
            pathData =
                PathBuilder()
                    .apply {
                        // First subpath, a thick arc band open at the bottom. It runs from here
                        // over the top of the viewport, reaching up to about y 1.5, across to
                        // (3.616, 13.06). It then cuts inward on a straight edge, follows an inner
                        // arc back across, and returns to the start on a second straight edge.
                        moveTo(12.291f, 13.045f)
                        curveTo(12.316f, 13.106f, 12.393f, 13.126f, 12.443f, 13.083f)
                        curveTo(13.478f, 12.196f, 14.522f, 10.221f, 14.662f, 8.974f)
                        curveTo(14.807f, 7.686f, 14.575f, 6.384f, 13.995f, 5.225f)
                        curveTo(13.415f, 4.066f, 12.512f, 3.1f, 11.395f, 2.444f)
                        curveTo(10.277f, 1.787f, 8.993f, 1.469f, 7.699f, 1.527f)
                        curveTo(6.404f, 1.586f, 5.154f, 2.018f, 4.1f, 2.772f)
                        curveTo(3.046f, 3.526f, 2.233f, 4.569f, 1.759f, 5.775f)
                        curveTo(1.286f, 6.982f, 1.172f, 8.3f, 1.432f, 9.569f)
                        curveTo(1.683f, 10.796f, 2.488f, 12.15f, 3.458f, 13.091f)
                        curveTo(3.507f, 13.139f, 3.589f, 13.123f, 3.616f, 13.06f)
                        lineTo(5.145f, 9.606f)
                        curveTo(5.031f, 9.37f, 4.946f, 9.12f, 4.893f, 8.861f)
                        curveTo(4.77f, 8.26f, 4.824f, 7.637f, 5.048f, 7.066f)
                        curveTo(5.272f, 6.496f, 5.656f, 6.002f, 6.155f, 5.645f)
                        curveTo(6.654f, 5.289f, 7.245f, 5.084f, 7.857f, 5.057f)
                        curveTo(8.47f, 5.029f, 9.077f, 5.18f, 9.606f, 5.49f)
                        curveTo(10.134f, 5.801f, 10.562f, 6.258f, 10.836f, 6.806f)
                        curveTo(11.11f, 7.354f, 11.22f, 7.97f, 11.151f, 8.579f)
                        curveTo(11.111f, 8.938f, 10.855f, 9.606f, 10.855f, 9.606f)
                        lineTo(12.291f, 13.045f)
                        close()

                        // Second subpath: a bar from x 4.112 to 11.888 and y 14.643 to 15.861, its
                        // corners rounded by short curves of 0.1 units.
                        moveTo(4.112f, 15.762f)
                        verticalLineTo(14.743f)
                        curveTo(4.112f, 14.688f, 4.156f, 14.643f, 4.212f, 14.643f)
                        horizontalLineTo(11.788f)
                        curveTo(11.844f, 14.643f, 11.888f, 14.688f, 11.888f, 14.743f)
                        verticalLineTo(15.762f)
                        curveTo(11.888f, 15.817f, 11.844f, 15.861f, 11.788f, 15.861f)
                        horizontalLineTo(4.212f)
                        curveTo(4.156f, 15.861f, 4.112f, 15.817f, 4.112f, 15.762f)
                        close()

                        // Third subpath: a trapezoid whose top edge at y 9.422 spans x 6.238 to
                        // 9.877 and whose base at y 14.195 spans about x 4.366 to 11.638. The base
                        // stays 0.448 above the bar's top at 14.643, so the two shapes do not
                        // touch.
                        moveTo(4.273f, 14.058f)
                        lineTo(6.052f, 9.549f)
                        curveTo(6.082f, 9.472f, 6.156f, 9.422f, 6.238f, 9.422f)
                        horizontalLineTo(9.877f)
                        curveTo(9.96f, 9.422f, 10.035f, 9.474f, 10.064f, 9.553f)
                        lineTo(11.731f, 14.06f)
                        curveTo(11.756f, 14.125f, 11.707f, 14.195f, 11.638f, 14.195f)
                        horizontalLineTo(4.366f)
                        curveTo(4.295f, 14.195f, 4.247f, 14.124f, 4.273f, 14.058f)
                        close()
                    }.nodes,
            fill = fill,
            pathFillType = PathFillType.EvenOdd,
        ).build()
