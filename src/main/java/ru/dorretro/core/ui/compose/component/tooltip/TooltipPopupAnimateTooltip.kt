/*
 * Turns a Boolean show/hide transition into a graphics-layer modifier when invoked during
 * composition. Scale and alpha both follow the same transition: true means full size and full
 * opacity, and false means 0.8 scale and fully transparent. The two values are timed by the scale
 * and alpha specs.
 */
package ru.dorretro.core.ui.compose.component.tooltip

import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateFloat
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer

internal class TooltipPopupAnimateTooltip(
    val transition: Transition<Boolean>,
) {

    @Composable
    operator fun invoke(
        modifier: Modifier,
    ): Modifier {
        val scale = transition.animateFloat(
            transitionSpec = TooltipPopupScaleSpec,
        ) {
            if (it) 1f else .8f
        }
        val alpha = transition.animateFloat(
            transitionSpec = TooltipPopupAlphaSpec,
        ) {
            if (it) 1f else 0f
        }
        return modifier.graphicsLayer(
            scaleX = scale.value,
            scaleY = scale.value,
            alpha = alpha.value,
        )
    }

}
