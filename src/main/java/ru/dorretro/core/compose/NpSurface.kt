/*
 * Paints a shaped container behind composable content and sets the content color its children
 * read, in a plain and a clickable form. Both forms get their look from surfaceModifier, which
 * stacks an optional shadow, an optional border, the background and a clip. Both also use
 * applyTonalElevation, which tints the theme surface color by elevation. The plain form adds its
 * tonalElevation to the enclosing LocalAbsoluteTonalElevation and passes the sum down. The
 * clickable form provides only the content color and hands the rest to NpSurfaceNpSurfaceClosure.
 */
package ru.dorretro.core.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.LocalAbsoluteTonalElevation
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTonalElevationEnabled
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.surfaceColorAtElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.modifier.ClickStrategy

/**
 * Draws color behind content and makes contentColor the content color for everything inside;
 * tonalElevation adds to any enclosing surface's elevation rather than replacing it.
 */
@Composable
@NonRestartableComposable
fun NpSurface(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    color: Color = MaterialTheme.colorScheme.surface,
    contentColor: Color = contentColorFor(backgroundColor = color),
    tonalElevation: Dp = 0.dp,
    shadowElevation: Dp = 0.dp,
    content: @Composable () -> Unit,
) {
    // Elevation adds up through nesting: a 2.dp surface inside a 1.dp surface gets 3.dp, and its
    // children see that total.
    val absoluteTonalElevation = LocalAbsoluteTonalElevation.current + tonalElevation
    CompositionLocalProvider(
        LocalContentColor provides contentColor,
        LocalAbsoluteTonalElevation provides absoluteTonalElevation,
    ) {
        // This runs inside the provider with the summed elevation, so a surface-colored container
        // is tinted for its absolute depth, not just its own tonalElevation.
        val containerColorWithElevation = color.applyTonalElevation(
            elevation = absoluteTonalElevation,
        )
        // graphicsLayer takes the shadow in pixels, so the Dp is converted with the current
        // density.
        val shadowElevationPx = with(LocalDensity.current) { shadowElevation.toPx() }
        // propagateMinConstraints hands the Box's minimum size to the content, so a child fills at
        // least the minimum the caller's modifier sets.
        Box(
            modifier = modifier.surfaceModifier(
                shape = shape,
                color = containerColorWithElevation,
                border = null,
                shadowElevation = shadowElevationPx,
            ).semantics(
                mergeDescendants = false
            ) {}
                // Registers the surface as a pointer input target
                .pointerInput(Unit) {},
            propagateMinConstraints = true,
            content = { content() },
        )
    }
}

/**
 * Clickable surface: as above, and the whole shape takes clicks with a ripple, following
 * [clickStrategy]. A disabled surface draws the same but takes no clicks.
 */
@Composable
@NonRestartableComposable
fun NpSurface(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = RectangleShape,
    color: Color = MaterialTheme.colorScheme.surface,
    contentColor: Color = contentColorFor(backgroundColor = color),
    tonalElevation: Dp = 0.dp,
    shadowElevation: Dp = 0.dp,
    border: BorderStroke? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    clickStrategy: ClickStrategy? = ClickStrategy.Multiple,
    content: @Composable () -> Unit,
) {
    // Unlike the plain overload, this does not provide LocalAbsoluteTonalElevation, so children
    // and the container tint use tonalElevation alone, not a sum with enclosing surfaces.
    CompositionLocalProvider(LocalContentColor provides contentColor) {
        NpSurfaceNpSurfaceClosure(
            modifier = modifier,
            shape = shape,
            color = color,
            tonalElevation = tonalElevation,
            border = border,
            interactionSource = interactionSource,
            clickStrategy = clickStrategy,
            enabled = enabled,
            onClick = onClick,
            shadowElevation = shadowElevation,
            content = content,
        ).invoke()
    }
}

/**
 * Order matters: the shadow layer comes first and only when shadowElevation is positive, with clip
 * off so the shadow falls outside the shape; border and background follow; clip(shape) is last, so
 * it bounds only what comes after it in the chain, such as children and click feedback.
 */
internal fun Modifier.surfaceModifier(
    shape: Shape,
    color: Color,
    border: BorderStroke?,
    shadowElevation: Float,
): Modifier {
    return this
        .then(
            if (shadowElevation > 0f)
                Modifier.graphicsLayer(
                    shadowElevation = shadowElevation,
                    shape = shape,
                    clip = false
                )
            else Modifier
        )
        .then(if (border != null) Modifier.border(border, shape) else Modifier)
        .background(color = color, shape = shape)
        .clip(shape)
}
/**
 * Tints only a color exactly equal to the theme surface, and only while tonal elevation is
 * enabled; any other color comes back unchanged, as does surface when LocalTonalElevationEnabled
 * is false.
 */
@Composable
internal fun Color.applyTonalElevation(elevation: Dp): Color {
    val colorScheme = MaterialTheme.colorScheme
    val tonalElevationEnabled = LocalTonalElevationEnabled.current
    return if (this == colorScheme.surface && tonalElevationEnabled) {
        colorScheme.surfaceColorAtElevation(elevation)
    }else{
        this
    }
}
