/*
 * Supplies a 16 dp filled info shape. The getter builds the vector on its first read, stores it in
 * the file-private _info_16 and returns that same instance on later reads.
 */
package ru.dorretro.core.compose.icons.filled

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

public val NpIcons16.Filled.Info_16: ImageVector
  get() {
    if (_info_16 != null) {
        return _info_16!!
    }
    _info_16 = Builder(name = "16/Filled/Info", defaultWidth = 16.0.dp, defaultHeight =
            16.0.dp, viewportWidth = 16.0f, viewportHeight = 16.0f).apply {
        // The EvenOdd fill makes the dot and the bar below, which both lie inside the circle, show
        // as holes instead of painted areas.
        path(fill = SolidColor(Color(0xFF121A48)), stroke = null, strokeLineWidth = 0.0f,
                strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                pathFillType = EvenOdd) {
            // Two arcs of radius 7, from (8, 15.51) up to (8, 1.51) and back, form the outer
            // circle centred on (8, 8.51).
            moveTo(8.0f, 15.51f)
            arcToRelative(7.0f, 7.0f, 0.0f, true, false, 0.0f, -14.0f)
            arcToRelative(7.0f, 7.0f, 0.0f, false, false, 0.0f, 14.0f)
            moveTo(7.059f, 4.953f)
            arcToRelative(0.941f, 0.941f, 0.0f, true, true, 1.882f, 0.0f)
            arcToRelative(0.941f, 0.941f, 0.0f, false, true, -1.882f, 0.0f)
            // This start is measured from the dot subpath's end at (7.059, 4.953), which puts the
            // bar's start at about (7.999, 7.512). The bar is 1.694 units wide, has rounded ends
            // and reaches down to about y 13.011.
            moveToRelative(0.94f, 2.559f)
            arcToRelative(0.847f, 0.847f, 0.0f, false, false, -0.846f, 0.847f)
            verticalLineToRelative(3.805f)
            arcToRelative(0.847f, 0.847f, 0.0f, true, false, 1.694f, 0.0f)
            verticalLineTo(8.358f)
            arcTo(0.847f, 0.847f, 0.0f, false, false, 8.0f, 7.51f)
        }
    }
    .build()
    return _info_16!!
  }

private var _info_16: ImageVector? = null
