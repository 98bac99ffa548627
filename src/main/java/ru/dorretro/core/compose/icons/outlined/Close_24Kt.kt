/*
 * Supplies a 24 dp cross icon drawn entirely with relative path commands. It is built on the first
 * read and cached in a private top-level variable, so later reads return the same vector.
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

private var close24: ImageVector? = null

public val NpIcons24.Outlined.Close24: ImageVector
    get() {
        if (close24 != null) {
            return close24!!
        }
        close24 = Builder(name = "24/Outlined/Close", defaultWidth = 24.0.dp, defaultHeight =
                24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // A 2-unit round-capped stroke with no fill.
            path(fill = null, stroke = SolidColor(Color(0xFF121A48)), strokeLineWidth =
                    2.0f, strokeLineCap = StrokeCap.Round, strokeLineJoin = StrokeJoin.Round, strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero) {
                // Every command is relative to the previous point, starting at the origin. The
                // trace runs (7,7) to (12,12), jumps to (17,17) and draws back to (12,12), then
                // draws to (7,17), jumps back to (12,12) and draws to (17,7).
                moveToRelative(7.0f, 7.0f)
                lineToRelative(5.0f, 5.0f)
                moveToRelative(5.0f, 5.0f)
                lineToRelative(-5.0f, -5.0f)
                // This zero move starts a new subpath at the centre without shifting it.
                // Reordering or dropping any of these steps moves every point after it.
                moveToRelative(0.0f, 0.0f)
                lineToRelative(-5.0f, 5.0f)
                moveToRelative(5.0f, -5.0f)
                lineToRelative(5.0f, -5.0f)
            }
        }
        .build()
        return close24!!
    }
