/*
 * Supplies a 16 dp filled icon built from four subpaths: an outer outline, two holes cut inside
 * it, and a plus shape inside the upper hole. The even-odd rule decides which regions are painted.
 * The vector is built on the first read and cached in a private variable.
 */
package ru.dorretro.core.compose.icons.outlined

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.icons.NpIcons16

private var doc16: ImageVector? = null

public val NpIcons16.Outlined.Doc16: ImageVector
    get() {
        if (doc16 != null) {
            return doc16!!
        }
        doc16 = Builder(name = "16/Outlined/Doc", defaultWidth = 16.0.dp, defaultHeight = 16.0.dp,
                viewportWidth = 16.0f, viewportHeight = 16.0f).apply {
            // Under EvenOdd, a region is filled when an odd number of subpaths enclose it. Stroke
            // is null, so only the fill shows.
            path(fill = SolidColor(Color(0xFF121A48)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0f, pathFillType
                    = PathFillType.EvenOdd) {
                // The outer outline is mirror-symmetric about x = 8. It has a shallow top arc from
                // x 7.83 to 8.17, sides that slope from y about 1.7 down to 9.05, and radius-4.7
                // arcs that close the bottom near y 14.63.
                moveTo(8.17f, 1.313f)
                arcToRelative(1.7f, 1.7f, 0.0f, false, false, -0.34f, 0.0f)
                lineToRelative(-3.927f, 0.393f)
                arcToRelative(1.7f, 1.7f, 0.0f, false, false, -1.526f, 1.822f)
                lineToRelative(0.425f, 5.526f)
                // These tiny steps, each under 0.02 units, are matched by mirrored steps on the
                // right side.
                lineToRelative(0.001f, 0.016f)
                lineToRelative(0.002f, 0.017f)
                lineToRelative(0.2f, 1.6f)
                arcToRelative(4.7f, 4.7f, 0.0f, false, false, 3.014f, 3.818f)
                lineToRelative(0.33f, 0.124f)
                arcToRelative(4.7f, 4.7f, 0.0f, false, false, 3.301f, 0.0f)
                lineToRelative(0.331f, -0.124f)
                arcToRelative(4.7f, 4.7f, 0.0f, false, false, 3.014f, -3.818f)
                lineToRelative(0.2f, -1.6f)
                lineToRelative(0.002f, -0.017f)
                verticalLineToRelative(-0.016f)
                lineToRelative(0.426f, -5.526f)
                arcToRelative(1.7f, 1.7f, 0.0f, false, false, -1.526f, -1.822f)
                close()
                // The upper hole runs from y 2.706 down to y 8.3 and is at its widest between x
                // 3.773 and 12.228. It is enclosed twice, so it is empty.
                moveTo(7.97f, 2.706f)
                arcToRelative(0.3f, 0.3f, 0.0f, false, true, 0.06f, 0.0f)
                lineToRelative(3.928f, 0.393f)
                arcToRelative(0.3f, 0.3f, 0.0f, false, true, 0.27f, 0.322f)
                lineTo(11.851f, 8.3f)
                lineTo(4.148f, 8.3f)
                lineToRelative(-0.375f, -4.88f)
                arcToRelative(0.3f, 0.3f, 0.0f, false, true, 0.27f, -0.32f)
                close()
                // The lower hole starts at y 9.7, spanning x 4.293 to 11.707. The 1.4-unit band
                // between y 8.3 and 9.7 is enclosed only once, so it stays filled.
                moveTo(4.293f, 9.7f)
                horizontalLineToRelative(7.414f)
                lineToRelative(-0.102f, 0.813f)
                arcToRelative(3.3f, 3.3f, 0.0f, false, true, -2.115f, 2.68f)
                lineToRelative(-0.331f, 0.125f)
                arcToRelative(3.3f, 3.3f, 0.0f, false, true, -2.318f, 0.0f)
                lineToRelative(-0.33f, -0.124f)
                arcToRelative(3.3f, 3.3f, 0.0f, false, true, -2.116f, -2.68f)
                close()
                // The plus sign has arms 1.5 wide and 3.5 long, covering x 6.25 to 9.75 and y 3.75
                // to 7.25, centred on (8, 5.5). It sits inside the upper hole, so it is enclosed
                // three times and filled.
                moveTo(8.75f, 4.5f)
                verticalLineToRelative(-0.75f)
                horizontalLineToRelative(-1.5f)
                verticalLineToRelative(1.0f)
                horizontalLineToRelative(-1.0f)
                verticalLineToRelative(1.5f)
                horizontalLineToRelative(1.0f)
                verticalLineToRelative(1.0f)
                horizontalLineToRelative(1.5f)
                verticalLineToRelative(-1.0f)
                horizontalLineToRelative(1.0f)
                verticalLineToRelative(-1.5f)
                horizontalLineToRelative(-1.0f)
                // Close runs from (8.75, 4.75) back to the start at (8.75, 4.5), along the same
                // vertical edge.
                close()
            }
        }
        .build()
        return doc16!!
    }
