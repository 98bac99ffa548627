/*
 * Builds a 16 by 16 dp vector image with two paths inside one group clipped to the viewport
 * square. The first path, a closed outline of alternating curved and straight segments, is filled
 * with the caller's gradient. The second, a tick-shaped outline, is drawn after it in a fixed
 * colour and so covers it where they overlap. clearGroup ends the group before build, so both
 * paths fall under the clip.
 */
package ru.dorretro.core.compose.icons.filled

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradient
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.icons.NpIcons16

/**
 * Only the first path uses the fill parameter. Color(Long) reads its argument as packed ARGB, and
 * 4294967295 is 0xFFFFFFFF, opaque white, so the tick stays white whatever gradient is passed.
 */
internal fun NpIcons16.Filled.buildLicence16Icon(fill: LinearGradient) =
    ImageVector
        .Builder(
            name = "16/Filled/Licence",
            defaultWidth = 16.0.dp,
            defaultHeight = 16.0.dp,
            viewportWidth = 16f,
            viewportHeight = 16f,
        ).addGroup(
            name = "",
            clipPathData =
                PathBuilder()
                    .apply {
                        // The clip rectangle runs from (0, 0) to (16, 16), the same as the
                        // viewport. The outline reaches only from x 0.531 to 15.469 and y 0.575 to
                        // 15.425, so the clip trims nothing from either path.
                        moveTo(0f, 0f)
                        horizontalLineToRelative(16f)
                        verticalLineToRelative(16f)
                        horizontalLineToRelative(-16f)
                        close()
                    }.nodes,
        ).addPath(
            pathData =
                PathBuilder()
                    .apply {
                        // The outline is symmetric about x = 8 and about y = 8. For example, the
                        // start (7.126, 0.941) pairs with (8.874, 0.941) across the vertical axis
                        // and with (7.126, 15.059) across the horizontal one.
                        moveTo(7.126f, 0.941f)
                        curveTo(7.650f, 0.575f, 8.350f, 0.575f, 8.874f, 0.941f)
                        lineTo(9.709f, 1.525f)
                        curveTo(9.966f, 1.704f, 10.272f, 1.800f, 10.586f, 1.799f)
                        lineTo(11.613f, 1.797f)
                        curveTo(12.266f, 1.796f, 12.846f, 2.209f, 13.053f, 2.821f)
                        lineTo(13.349f, 3.699f)
                        curveTo(13.451f, 4.004f, 13.650f, 4.268f, 13.916f, 4.452f)
                        lineTo(14.688f, 4.987f)
                        curveTo(15.238f, 5.368f, 15.469f, 6.062f, 15.254f, 6.691f)
                        lineTo(14.970f, 7.521f)
                        // The notch on each side is centred on y = 8, since 7.521 + 8.479 = 16.
                        curveTo(14.864f, 7.832f, 14.864f, 8.168f, 14.970f, 8.479f)
                        lineTo(15.254f, 9.309f)
                        curveTo(15.469f, 9.938f, 15.238f, 10.632f, 14.688f, 11.013f)
                        lineTo(13.916f, 11.548f)
                        curveTo(13.650f, 11.732f, 13.451f, 11.996f, 13.349f, 12.301f)
                        lineTo(13.053f, 13.179f)
                        curveTo(12.846f, 13.791f, 12.266f, 14.204f, 11.613f, 14.203f)
                        lineTo(10.586f, 14.201f)
                        curveTo(10.272f, 14.200f, 9.966f, 14.296f, 9.709f, 14.475f)
                        lineTo(8.874f, 15.059f)
                        curveTo(8.350f, 15.425f, 7.650f, 15.425f, 7.126f, 15.059f)
                        lineTo(6.291f, 14.475f)
                        curveTo(6.034f, 14.296f, 5.728f, 14.200f, 5.414f, 14.201f)
                        lineTo(4.387f, 14.203f)
                        curveTo(3.734f, 14.204f, 3.154f, 13.791f, 2.947f, 13.179f)
                        lineTo(2.651f, 12.301f)
                        curveTo(2.549f, 11.996f, 2.350f, 11.732f, 2.084f, 11.548f)
                        lineTo(1.312f, 11.013f)
                        curveTo(0.762f, 10.632f, 0.531f, 9.938f, 0.746f, 9.309f)
                        lineTo(1.030f, 8.479f)
                        curveTo(1.136f, 8.168f, 1.136f, 7.832f, 1.030f, 7.521f)
                        lineTo(0.746f, 6.691f)
                        curveTo(0.531f, 6.062f, 0.762f, 5.368f, 1.312f, 4.987f)
                        lineTo(2.084f, 4.452f)
                        curveTo(2.350f, 4.268f, 2.549f, 4.004f, 2.651f, 3.699f)
                        lineTo(2.947f, 2.821f)
                        curveTo(3.154f, 2.209f, 3.734f, 1.796f, 4.387f, 1.797f)
                        lineTo(5.414f, 1.799f)
                        curveTo(5.728f, 1.800f, 6.034f, 1.704f, 6.291f, 1.525f)
                        // The last line returns to the start point, so close() adds no visible
                        // segment.
                        lineTo(7.126f, 0.941f)
                        close()
                    }.nodes,
            fill = fill,
            pathFillType = PathFillType.NonZero,
        ).addPath(
            pathData =
                PathBuilder()
                    .apply {
                        // Second path: a bent stroke outline about 1.333 units wide, the distance
                        // between (4.862, 8.471) and (5.805, 7.529) across its rounded left end.
                        // It runs from this upper-right end to an inner corner at (7.288, 9.012)
                        // on its top side. Underneath, it has a rounded corner near (7.364,
                        // 10.666).
                        moveTo(11.093f, 5.488f)
                        curveTo(11.376f, 5.724f, 11.415f, 6.144f, 11.179f, 6.427f)
                        lineTo(7.845f, 10.427f)
                        curveTo(7.726f, 10.571f, 7.551f, 10.658f, 7.364f, 10.666f)
                        curveTo(7.176f, 10.675f, 6.994f, 10.604f, 6.862f, 10.471f)
                        lineTo(4.862f, 8.471f)
                        // These two curves form the rounded left end, a half circle around roughly
                        // (5.333, 8).
                        curveTo(4.602f, 8.211f, 4.602f, 7.789f, 4.862f, 7.529f)
                        curveTo(5.122f, 7.268f, 5.544f, 7.268f, 5.805f, 7.529f)
                        lineTo(7.288f, 9.012f)
                        lineTo(10.155f, 5.573f)
                        curveTo(10.39f, 5.29f, 10.811f, 5.252f, 11.093f, 5.488f)
                        close()
                    }.nodes,
            fill =
                SolidColor(
                    value = Color(4294967295),
                ),
            pathFillType = PathFillType.EvenOdd,
        ).clearGroup()
        .build()
