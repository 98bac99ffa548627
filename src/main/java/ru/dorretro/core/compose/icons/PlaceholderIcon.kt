package ru.dorretro.core.compose.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * The one shape a placeholder icon draws.
 */
enum class PlaceholderShape { Circle, Square }

/**
 * A placeholder icon of [size] dp: one solid shape in the middle of the viewport, black so that a
 * tint recolours it ([color] for the coloured icons, which are shown untinted).
 */
fun placeholderIcon(
    name: String,
    size: Float,
    shape: PlaceholderShape,
    color: Color = Color.Black,
): ImageVector = ImageVector.Builder(
    name = name,
    defaultWidth = size.dp,
    defaultHeight = size.dp,
    viewportWidth = size,
    viewportHeight = size,
).apply {
    // A sixth of the size is left free on each side, as icon grids keep a margin.
    val inset = size / 6f
    val side = size - inset * 2f
    path(fill = SolidColor(color)) {
        when (shape) {
            PlaceholderShape.Circle -> {
                val radius = side / 2f
                moveTo(inset, size / 2f)
                arcToRelative(radius, radius, 0f, true, true, side, 0f)
                arcToRelative(radius, radius, 0f, true, true, -side, 0f)
                close()
            }
            PlaceholderShape.Square -> {
                moveTo(inset, inset)
                horizontalLineToRelative(side)
                verticalLineToRelative(side)
                horizontalLineToRelative(-side)
                close()
            }
        }
    }
}.build()
