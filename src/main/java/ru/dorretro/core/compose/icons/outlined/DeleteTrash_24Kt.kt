/*
 * Supplies a 24 dp filled icon whose shape comes from nested subpaths under the even-odd rule, so
 * each nesting level alternates between filled and empty. It is built on the first read and kept
 * in a private variable for reuse.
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
import ru.dorretro.core.compose.icons.NpIcons24

private var deleteTrash24: ImageVector? = null

public val NpIcons24.Outlined.DeleteTrash24: ImageVector
    get() {
        if (deleteTrash24 != null) {
            return deleteTrash24!!
        }
        deleteTrash24 = Builder(name = "24/Outlined/Delete-Trash", defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // Under EvenOdd, a point is filled when an odd number of subpaths enclose it. With
            // stroke null and width 0, only the fill is painted.
            path(fill = SolidColor(Color(0xFF121A48)), stroke = null, strokeLineWidth =
                    0.0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.EvenOdd) {
                // The inner lid rectangle spans x 10.071 to 13.93 and y 3.768 to 5.678, with
                // rounded top corners. It lies inside the outer outline, so it is enclosed twice
                // and left empty.
                moveTo(10.071f, 5.678f)
                horizontalLineToRelative(3.859f)
                lineTo(13.93f, 4.514f)
                arcToRelative(0.746f, 0.746f, 0.0f, false, false, -0.747f, -0.746f)
                horizontalLineToRelative(-2.366f)
                arcToRelative(0.746f, 0.746f, 0.0f, false, false, -0.746f, 0.746f)
                close()
                // The outer outline runs as follows: a top tab with 2.665-radius corners, a bar
                // out to x 20.005 ending in a half circle (radius 1.013 over a 2.026 drop), the
                // body down to y 21.249, and finally the bar's left half circle at x 3.995.
                moveTo(8.152f, 5.678f)
                lineTo(8.152f, 4.514f)
                arcToRelative(2.665f, 2.665f, 0.0f, false, true, 2.665f, -2.665f)
                horizontalLineToRelative(2.366f)
                arcToRelative(2.665f, 2.665f, 0.0f, false, true, 2.666f, 2.665f)
                verticalLineToRelative(1.164f)
                horizontalLineToRelative(4.156f)
                arcToRelative(1.013f, 1.013f, 0.0f, false, true, 0.0f, 2.026f)
                horizontalLineToRelative(-1.202f)
                verticalLineToRelative(10.88f)
                arcToRelative(2.665f, 2.665f, 0.0f, false, true, -2.665f, 2.665f)
                lineTo(7.795f, 21.249f)
                arcToRelative(2.665f, 2.665f, 0.0f, false, true, -2.665f, -2.665f)
                lineTo(5.13f, 7.704f)
                lineTo(3.995f, 7.704f)
                arcToRelative(1.013f, 1.013f, 0.0f, false, true, 0.0f, -2.026f)
                close()
                // The body hole spans x 7.05 to 16.885 and y 7.704 to 19.33. It is enclosed twice
                // and so empty, which leaves the wall between it and the outer edge filled.
                moveTo(8.152f, 7.704f)
                lineTo(7.05f, 7.704f)
                verticalLineToRelative(10.88f)
                curveToRelative(0.0f, 0.412f, 0.334f, 0.746f, 0.746f, 0.746f)
                horizontalLineToRelative(8.343f)
                arcToRelative(0.746f, 0.746f, 0.0f, false, false, 0.746f, -0.746f)
                lineTo(16.885f, 7.704f)
                close()
                // The right bar spans x 12.843 to 14.763 and has rounded ends. Inside the body
                // hole it is enclosed three times, so it is filled.
                moveTo(13.803f, 9.621f)
                curveToRelative(0.53f, 0.0f, 0.96f, 0.43f, 0.96f, 0.96f)
                verticalLineToRelative(5.818f)
                arcToRelative(0.96f, 0.96f, 0.0f, false, true, -1.92f, 0.0f)
                lineTo(12.843f, 10.58f)
                curveToRelative(0.0f, -0.53f, 0.43f, -0.96f, 0.96f, -0.96f)
                // The right bar is left open, and the fill closes it implicitly. This relative
                // move goes from (13.803, 9.62) to (11.157, 10.58) to begin the left bar, which
                // spans x 9.237 to 11.157.
                moveToRelative(-2.646f, 0.96f)
                arcToRelative(0.96f, 0.96f, 0.0f, false, false, -1.92f, 0.0f)
                verticalLineToRelative(5.818f)
                arcToRelative(0.96f, 0.96f, 0.0f, true, false, 1.92f, 0.0f)
                close()
            }
        }
        .build()
        return deleteTrash24!!
    }
