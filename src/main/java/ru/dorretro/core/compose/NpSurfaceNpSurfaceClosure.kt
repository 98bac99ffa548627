/*
 * Holds every argument of the clickable NpSurface and, when invoked as a composable lambda, draws
 * the surface with click handling. NpSurface builds one per composition and calls invoke at once,
 * inside its content-color provider.
 */
package ru.dorretro.core.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

import ru.dorretro.core.compose.modifier.ClickStrategy
import ru.dorretro.core.compose.modifier.clickable

internal class NpSurfaceNpSurfaceClosure(
    val modifier: Modifier,
    val shape: Shape,
    val color: Color,
    val tonalElevation: Dp,
    val border: BorderStroke?,
    val interactionSource: MutableInteractionSource,
    val clickStrategy: ClickStrategy?,
    val enabled: Boolean,
    val onClick: () -> Unit,
    val shadowElevation: Dp,
    val content: @Composable () -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Uses tonalElevation directly, with no enclosing elevation added, so only a container
        // equal to the theme surface is tinted, and only by this amount.
        val containerColorWithElevation = color.applyTonalElevation(
            elevation = tonalElevation,
        )
        val shadowElevationPx = with(LocalDensity.current) { shadowElevation.toPx() }

        // clickable is chained after surfaceModifier's clip, so anything it draws, such as the
        // ripple() indication, is bounded by shape.
        Box(
            modifier = modifier.surfaceModifier(
                shape = shape,
                color = containerColorWithElevation,
                border = border,
                shadowElevation = shadowElevationPx,
            ).clickable(
                interactionSource = interactionSource,
                indication = ripple(),
                clickStrategy = clickStrategy,
                enabled = enabled,
                onClick = onClick
            ),
            propagateMinConstraints = true,
            content = { content() },
        )
    }
}
