/*
 * Builds a 16-unit icon as one even-odd path filled with the caller's gradient: a disc, a glyph
 * outline inside it, and a loop inside the glyph. Under even-odd, the glyph area stays unpainted,
 * and the innermost loop, nested one level deeper, is painted again. Each call returns a newly
 * built ImageVector, and since the viewport and default size are both 16, one path unit maps to 1
 * dp.
 */
package ru.dorretro.core.compose.icons.filled

import androidx.compose.ui.graphics.LinearGradient
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.icons.NpIcons16

internal fun NpIcons16.Filled.buildMoneyRub(
    fill: LinearGradient,
): ImageVector = ImageVector.Builder(
    name = "16/Filled/Money-Rub",
    defaultWidth = 16f.dp,
    defaultHeight = 16f.dp,
    viewportWidth = 16f,
    viewportHeight = 16f,
).apply {
    path(
        fill = fill,
        pathFillType = PathFillType.EvenOdd,
    ) {
        moveTo(15.0f, 8.0f)
        // Four cubic quarter arcs make a circle of radius 7 centred at (8, 8); the control offset
        // 3.866 is about 0.552 × 7, the usual factor for approximating a circle with Bézier
        // curves.
        curveTo(15.0f, 4.134f, 11.866f, 1.0f, 8.0f, 1.0f)
        curveTo(4.134f, 1.0f, 1.0f, 4.134f, 1.0f, 8.0f)
        curveTo(1.0f, 11.866f, 4.134f, 15.0f, 8.0f, 15.0f)
        curveTo(11.866f, 15.0f, 15.0f, 11.866f, 15.0f, 8.0f)
        close()
        moveTo(7.0f, 3.75f)
        // Rounded corner of radius 0.75, from (7, 3.75) to (6.25, 4.5), where the left stem
        // begins.
        curveTo(6.586f, 3.75f, 6.25f, 4.086f, 6.25f, 4.5f)
        verticalLineTo(7.25f)
        horizontalLineTo(5.5f)
        // These two curves form a half-round end of radius 0.75 on a bar 1.5 high, from y 7.25 to
        // 8.75, that reaches left to x 4.75.
        curveTo(5.086f, 7.25f, 4.75f, 7.586f, 4.75f, 8.0f)
        curveTo(4.75f, 8.414f, 5.086f, 8.75f, 5.5f, 8.75f)
        horizontalLineTo(6.25f)
        verticalLineTo(9.75f)
        horizontalLineTo(5.5f)
        curveTo(5.086f, 9.75f, 4.75f, 10.086f, 4.75f, 10.5f)
        curveTo(4.75f, 10.914f, 5.086f, 11.25f, 5.5f, 11.25f)
        horizontalLineTo(6.25f)
        verticalLineTo(12.0f)
        curveTo(6.25f, 12.414f, 6.586f, 12.75f, 7.0f, 12.75f)
        curveTo(7.414f, 12.75f, 7.75f, 12.414f, 7.75f, 12.0f)
        verticalLineTo(11.25f)
        horizontalLineTo(9.5f)
        curveTo(9.914f, 11.25f, 10.25f, 10.914f, 10.25f, 10.5f)
        curveTo(10.25f, 10.086f, 9.914f, 9.75f, 9.5f, 9.75f)
        horizontalLineTo(7.75f)
        verticalLineTo(8.75f)
        horizontalLineTo(8.939f)
        curveTo(9.466f, 8.75f, 9.978f, 8.579f, 10.399f, 8.264f)
        curveTo(11.583f, 7.376f, 11.705f, 5.645f, 10.659f, 4.598f)
        lineTo(10.559f, 4.498f)
        curveTo(10.08f, 4.019f, 9.43f, 3.75f, 8.752f, 3.75f)
        horizontalLineTo(7.0f)
        close()
        // Its left edge at x 7.75 and top at y 5.25 sit 1.5 inside the outline's stem at 6.25 and
        // top at 3.75.
        moveTo(8.939f, 7.25f)
        horizontalLineTo(7.75f)
        verticalLineTo(5.25f)
        horizontalLineTo(8.752f)
        curveTo(9.032f, 5.25f, 9.3f, 5.361f, 9.498f, 5.559f)
        lineTo(9.598f, 5.659f)
        curveTo(9.999f, 6.06f, 9.952f, 6.723f, 9.499f, 7.064f)
        curveTo(9.337f, 7.185f, 9.141f, 7.25f, 8.939f, 7.25f)
        close()
    }
}.build()
