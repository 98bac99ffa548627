/*
 * Supplies a 16 dp filled dot. The getter builds the vector on its first read, stores it in the
 * file-private _dot8_16 and returns that same instance on later reads.
 */
package ru.dorretro.core.compose.icons.filled

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.icons.NpIcons16

public val NpIcons16.Filled.Dot8_16: ImageVector
  get() {
    if (_dot8_16 != null) {
        return _dot8_16!!
    }
    _dot8_16 = Builder(name = "16/Filled/Dot-8", defaultWidth = 16.0.dp, defaultHeight =
            16.0.dp, viewportWidth = 16.0f, viewportHeight = 16.0f).apply {
        path(fill = SolidColor(Color(0xFF121A48)), stroke = null, strokeLineWidth = 0.0f,
                strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                pathFillType = NonZero) {
            // Two half arcs, from (4, 8) to (12, 8) and back, trace a full circle of radius 4
            // centred on (8, 8), which spans half of the 16-unit viewport. A single arc cannot do
            // this, because an arc that ends at its own start point is dropped.
            moveTo(8.0f, 8.0f)
            moveToRelative(-4.0f, 0.0f)
            arcToRelative(4.0f, 4.0f, 0.0f, true, true, 8.0f, 0.0f)
            arcToRelative(4.0f, 4.0f, 0.0f, true, true, -8.0f, 0.0f)
        }
    }
    .build()
    return _dot8_16!!
  }

private var _dot8_16: ImageVector? = null
