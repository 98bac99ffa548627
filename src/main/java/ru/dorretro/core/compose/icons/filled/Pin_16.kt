/*
 * Builds a 16-unit pin-shaped icon as one even-odd path in the given brush: an outline with a
 * pointed bottom tip and a round hole through it.
 */
package ru.dorretro.core.compose.icons.filled

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.icons.NpIcons16

lateinit var pin: ImageVector

internal fun NpIcons16.Filled.buildPin(
    fill: Brush,
): ImageVector = ImageVector.Builder(
    name = "16/Filled/Pin",
    defaultWidth = 16f.dp,
    defaultHeight = 16f.dp,
    viewportWidth = 16f,
    viewportHeight = 16f,
).apply {
    path(
        fill = fill,
        pathFillType = PathFillType.EvenOdd,
    ) {
        moveTo(13.613f, 7.193f)
        curveToRelative(0.0f, -3.157f, -2.495f, -5.682f, -5.613f, -5.682f)
        // Reflecting the previous control point mirrors the right half of the head, so the shape
        // is symmetric about x 8 and ends at (2.388, 7.193).
        reflectiveCurveTo(2.388f, 4.035f, 2.388f, 7.193f)
        curveToRelative(0.019f, 2.819f, 1.798f, 4.89f, 5.016f, 7.818f)
        curveToRelative(0.298f, 0.25f, 0.447f, 0.375f, 0.596f, 0.375f)
        curveToRelative(0.15f, 0.0f, 0.298f, -0.125f, 0.596f, -0.375f)
        curveToRelative(3.185f, -2.963f, 4.924f, -5.051f, 5.017f, -7.818f)
        // Two half arcs of radius 2.105 trace a circle centred at (8, 6.948), which even-odd
        // leaves unpainted; the outline above has no close(), but filling treats it as closed.
        moveTo(8.0f, 9.053f)
        arcToRelative(2.105f, 2.105f, 0.0f, true, false, 0.0f, -4.21f)
        arcToRelative(2.105f, 2.105f, 0.0f, false, false, 0.0f, 4.21f)
    }
}.build()
