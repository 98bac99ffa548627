package ru.dorretro.core.compose.modifier

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.theme.NpTheme

/**
 * A card-like surface drawn on the element: shadow of [elevation] outside the shape, then the
 * border, the fill and a clip to [shape], in that order, so content cannot draw past the shape.
 * Colours left unspecified take the theme's background and a black shadow.
 */
@Composable
fun Modifier.surfaceWithColors(
    elevation: Dp = 0.dp,
    shape: Shape = RectangleShape,
    backgroundColor: Color = Color.Unspecified,
    shadowColor: Color = Color.Unspecified,
    border: BorderStroke? = null,
): Modifier = surfaceModifier(
    elevation = elevation,
    shape = shape,
    fill = SolidFill(backgroundColor.takeOrElse { NpTheme.colors.background }),
    shadowColor = shadowColor.takeOrElse { Color.Black },
    border = border,
)

/**
 * Same surface as [surfaceWithColors] with the colour given second.
 */
@Composable
fun Modifier.surface(
    elevation: Dp = 0.dp,
    backgroundColor: Color = Color.Unspecified,
    shape: Shape = RectangleShape,
    border: BorderStroke? = null,
): Modifier = surfaceWithColors(
    elevation = elevation,
    shape = shape,
    backgroundColor = backgroundColor,
    border = border,
)

/**
 * Same surface as [surfaceWithColors], under the design system's name.
 */
@Composable
fun Modifier.npSurface(
    elevation: Dp = 0.dp,
    shape: Shape = RectangleShape,
    backgroundColor: Color = Color.Unspecified,
    shadowColor: Color = Color.Unspecified,
    border: BorderStroke? = null,
): Modifier = surfaceWithColors(elevation, shape, backgroundColor, shadowColor, border)

/**
 * Same surface as [surface]; the border is the point of it.
 */
@Composable
fun Modifier.npBorderedSurface(
    elevation: Dp,
    backgroundColor: Color,
    shape: Shape,
    border: BorderStroke?,
): Modifier = surface(elevation, backgroundColor, shape, border)

/**
 * Same surface as [surface]; the shadow is the point of it.
 */
@Composable
fun Modifier.shadowSurface(
    elevation: Dp,
    backgroundColor: Color,
    shape: Shape,
    border: BorderStroke? = null,
): Modifier = surface(elevation, backgroundColor, shape, border)

/**
 * Same surface as [surfaceWithColors] with the theme's colours.
 */
@Composable
fun Modifier.surfaceWithShadow(
    elevation: Dp = 0.dp,
    shape: Shape = RectangleShape,
    border: BorderStroke? = null,
): Modifier = surfaceWithColors(elevation = elevation, shape = shape, border = border)

/**
 * Same surface as [surfaceWithColors] with the fill named as a container colour.
 */
@Composable
fun Modifier.surfaceBackground(
    shape: Shape = RectangleShape,
    containerColor: Color = Color.Unspecified,
    elevation: Dp = 0.dp,
    border: BorderStroke? = null,
): Modifier = surfaceWithColors(
    elevation = elevation,
    shape = shape,
    backgroundColor = containerColor,
    border = border,
)

/**
 * The surface of [surfaceWithColors] filled with a [brush] (a gradient) instead of a colour.
 */
fun Modifier.surfaceBrush(
    elevation: Dp = 0.dp,
    brush: Brush,
    shape: Shape = RectangleShape,
    border: BorderStroke? = null,
): Modifier = surfaceModifier(
    elevation = elevation,
    shape = shape,
    fill = BrushFill(brush),
    shadowColor = Color.Black,
    border = border,
)

private sealed interface SurfaceFill
private class SolidFill(val color: Color) : SurfaceFill
private class BrushFill(val brush: Brush) : SurfaceFill

private inline fun Color.takeOrElse(block: () -> Color): Color =
    if (this != Color.Unspecified) this else block()

private fun Modifier.surfaceModifier(
    elevation: Dp,
    shape: Shape,
    fill: SurfaceFill,
    shadowColor: Color,
    border: BorderStroke?,
): Modifier {
    val shadowed = if (elevation > 0.dp) {
        shadow(
            elevation = elevation,
            shape = shape,
            clip = false,
            ambientColor = shadowColor,
            spotColor = shadowColor,
        )
    } else {
        this
    }
    val bordered = if (border != null) shadowed.border(border, shape) else shadowed
    val filled = when (fill) {
        is SolidFill -> bordered.background(color = fill.color, shape = shape)
        is BrushFill -> bordered.background(brush = fill.brush, shape = shape)
    }
    return filled.clip(shape)
}
