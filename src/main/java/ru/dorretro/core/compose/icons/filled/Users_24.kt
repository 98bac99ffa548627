/*
 * Builds a 24-unit icon of two heads and two bodies as one even-odd path in the caller's gradient.
 * The four loops don't overlap, so even-odd cuts no holes, and each relative move starts from
 * where the previous loop ended.
 */
package ru.dorretro.core.compose.icons.filled

import androidx.compose.ui.graphics.LinearGradient
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.icons.NpIcons24

internal fun NpIcons24.Filled.buildUsers(
    fill: LinearGradient,
): ImageVector = ImageVector.Builder(
    name = "24/Filled/Users",
    defaultWidth = 24f.dp,
    defaultHeight = 24f.dp,
    viewportWidth = 24f,
    viewportHeight = 24f,
).apply {
    path(
        fill = fill,
        pathFillType = PathFillType.EvenOdd,
    ) {
        moveTo(7.526f, 4.19f)
        // Two arcs of radius 3.646 make a circle centred near (7.526, 7.837); the return arc stops
        // 0.001 short, so the next move starts from (7.526, 4.191) and lands at (16.99, 4.191).
        arcToRelative(3.646f, 3.646f, 0.0f, true, true, 0.0f, 7.293f)
        arcToRelative(3.646f, 3.646f, 0.0f, false, true, 0.0f, -7.292f)
        moveToRelative(9.464f, 0.0f)
        arcToRelative(3.646f, 3.646f, 0.0f, true, true, 0.0f, 7.293f)
        arcToRelative(3.646f, 3.646f, 0.0f, false, true, 0.0f, -7.292f)
        moveTo(24.0f, 18.597f)
        curveToRelative(0.0f, -4.427f, -4.52f, -5.534f, -6.985f, -5.534f)
        curveToRelative(-0.67f, 0.0f, -1.492f, 0.083f, -2.334f, 0.29f)
        curveToRelative(1.119f, 1.284f, 1.943f, 3.02f, 1.943f, 5.244f)
        curveToRelative(0.0f, 0.754f, -0.185f, 1.427f, -0.346f, 2.011f)
        lineToRelative(-0.055f, 0.202f)
        horizontalLineToRelative(5.622f)
        curveToRelative(0.822f, 0.0f, 2.155f, -0.276f, 2.155f, -2.213f)
        // The right body ends back at (24, 18.597), so this step lands at (14.329, 18.597), where
        // the left body's outline starts.
        moveToRelative(-9.671f, 0.0f)
        curveToRelative(0.0f, -4.427f, -4.52f, -5.534f, -6.985f, -5.534f)
        reflectiveCurveTo(0.359f, 14.169f, 0.359f, 18.596f)
        curveToRelative(0.0f, 1.937f, 1.498f, 2.213f, 2.32f, 2.213f)
        horizontalLineToRelative(9.437f)
        curveToRelative(0.822f, 0.0f, 2.213f, -0.276f, 2.213f, -2.213f)
    }
}.build()
