/*
 * Builds a 24-unit icon from two stacked paths: a scalloped badge in the caller's gradient, then
 * opaque white marks drawn over it. Paths paint in the order they are added, so the white shapes
 * must come second to stay visible. The badge uses the default non-zero rule; the marks use
 * even-odd, and because the three marks don't overlap, each stays solid.
 */
package ru.dorretro.core.compose.icons.filled

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradient
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.icons.NpIcons24

internal fun NpIcons24.Filled.buildSales(
    fill: LinearGradient,
): ImageVector = ImageVector.Builder(
    name = "24/Filled/Sales",
    defaultWidth = 24f.dp,
    defaultHeight = 24f.dp,
    viewportWidth = 24f,
    viewportHeight = 24f,
).apply {
    path(
        fill = fill,
    ) {
        moveTo(10.846f, 3.068f)
        // The outline alternates 20 arcs of radius 2 with short lines: the ten arcs with sweep
        // true round the outer points and the ten with false form the notches between them.
        // Starting at (10.846, 3.068), this arc ends at (13.154, 3.068).
        arcToRelative(2.0f, 2.0f, 0.0f, false, true, 2.308f, 0.0f)
        lineToRelative(1.103f, 0.78f)
        arcToRelative(2.0f, 2.0f, 0.0f, false, false, 1.158f, 0.367f)
        lineToRelative(1.357f, -0.003f)
        arcToRelative(2.0f, 2.0f, 0.0f, false, true, 1.9f, 1.368f)
        lineToRelative(0.392f, 1.174f)
        arcToRelative(2.0f, 2.0f, 0.0f, false, false, 0.749f, 1.005f)
        lineToRelative(1.02f, 0.715f)
        arcToRelative(2.0f, 2.0f, 0.0f, false, true, 0.746f, 2.277f)
        lineToRelative(-0.374f, 1.11f)
        arcToRelative(2.0f, 2.0f, 0.0f, false, false, 0.0f, 1.278f)
        lineToRelative(0.374f, 1.11f)
        arcToRelative(2.0f, 2.0f, 0.0f, false, true, -0.746f, 2.277f)
        lineToRelative(-1.02f, 0.715f)
        arcToRelative(2.0f, 2.0f, 0.0f, false, false, -0.75f, 1.005f)
        lineToRelative(-0.39f, 1.174f)
        arcToRelative(2.0f, 2.0f, 0.0f, false, true, -1.901f, 1.368f)
        lineToRelative(-1.357f, -0.003f)
        arcToRelative(2.0f, 2.0f, 0.0f, false, false, -1.158f, 0.367f)
        lineToRelative(-1.103f, 0.78f)
        arcToRelative(2.0f, 2.0f, 0.0f, false, true, -2.308f, 0.0f)
        lineToRelative(-1.103f, -0.78f)
        arcToRelative(2.0f, 2.0f, 0.0f, false, false, -1.158f, -0.367f)
        lineToRelative(-1.357f, 0.003f)
        arcToRelative(2.0f, 2.0f, 0.0f, false, true, -1.9f, -1.368f)
        lineToRelative(-0.392f, -1.174f)
        arcToRelative(2.0f, 2.0f, 0.0f, false, false, -0.749f, -1.005f)
        lineToRelative(-1.02f, -0.715f)
        arcToRelative(2.0f, 2.0f, 0.0f, false, true, -0.746f, -2.277f)
        lineToRelative(0.374f, -1.11f)
        arcToRelative(2.0f, 2.0f, 0.0f, false, false, 0.0f, -1.278f)
        lineToRelative(-0.374f, -1.11f)
        arcToRelative(2.0f, 2.0f, 0.0f, false, true, 0.746f, -2.277f)
        lineToRelative(1.02f, -0.715f)
        arcToRelative(2.0f, 2.0f, 0.0f, false, false, 0.75f, -1.005f)
        lineToRelative(0.39f, -1.174f)
        arcToRelative(2.0f, 2.0f, 0.0f, false, true, 1.901f, -1.368f)
        lineToRelative(1.357f, 0.003f)
        arcToRelative(2.0f, 2.0f, 0.0f, false, false, 1.158f, -0.367f)
        close()
    }
    path(
        fill = SolidColor(Color(0xFFFFFFFF)),
        pathFillType = PathFillType.EvenOdd,
    ) {
        // A bar 2 units wide with round ends: this arc goes from (15.707, 10.207) to (14.293,
        // 8.793) as a half circle of radius 1, the line runs 6 down-left, and the next arc caps
        // the far end before close() returns to the start.
        moveTo(15.707f, 10.207f)
        arcToRelative(1.0f, 1.0f, 0.0f, false, false, -1.414f, -1.414f)
        lineToRelative(-6.0f, 6.0f)
        arcToRelative(1.0f, 1.0f, 0.0f, true, false, 1.414f, 1.414f)
        close()
        // Two half arcs of radius 1.5 form a disc centred at (14.5, 15); the next pair forms one
        // centred at (9.5, 10), on the other side of the bar.
        moveTo(14.5f, 16.5f)
        arcToRelative(1.5f, 1.5f, 0.0f, true, false, 0.0f, -3.0f)
        arcToRelative(1.5f, 1.5f, 0.0f, false, false, 0.0f, 3.0f)
        moveTo(11.0f, 10.0f)
        arcToRelative(1.5f, 1.5f, 0.0f, true, true, -3.0f, 0.0f)
        arcToRelative(1.5f, 1.5f, 0.0f, false, true, 3.0f, 0.0f)
    }
}.build()
