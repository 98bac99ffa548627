/*
 * Supplies a 16 dp cross icon drawn as two stroked diagonals. It is built on the first access and
 * cached in a private top-level variable, so later reads reuse the one vector.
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

private var close16: ImageVector? = null

public val NpIcons16.Outlined.Close16: ImageVector
    get() {
        if (close16 != null) {
            return close16!!
        }
        close16 = Builder(name = "16/Outlined/Close", defaultWidth = 16.0.dp, defaultHeight = 16.0.dp,
                viewportWidth = 16.0f, viewportHeight = 16.0f).apply {
            // The miter join has no effect, because each subpath holds only one segment; the round
            // caps shape all four line ends.
            path(fill = null, stroke = SolidColor(Color(0xFF121A48)), strokeLineWidth =
                    1.5f, strokeLineCap = StrokeCap.Round, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero) {
                // The two diagonals meet at (8, 8). Each spans 7.071 units on each axis, which
                // makes it about 10 units long.
                moveTo(4.464f, 4.464f)
                lineTo(11.535f, 11.535f)
                // This moveTo opens a second subpath, so the two strokes are never joined into one
                // polyline.
                moveTo(4.464f, 11.535f)
                lineTo(11.535f, 4.464f)
            }
        }
        .build()
        return close16!!
    }
