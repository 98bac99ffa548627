/*
 * Sets the scale timing for the same Boolean transition that the alpha spec times. Going from
 * false to true takes 150 ms and every other case takes 75 ms. Both use no delay and
 * LinearOutSlowInEasing.
 */
package ru.dorretro.core.ui.compose.component.tooltip

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

internal val TooltipPopupScaleSpec: @Composable Transition.Segment<Boolean>.() -> FiniteAnimationSpec<Float> = {
    val duration: Int
    val easing: Easing
    if (false isTransitioningTo true) {
        // Enter
        duration = 150
        easing = LinearOutSlowInEasing
    } else {
        // Exit
        duration = 75
        easing = LinearOutSlowInEasing
    }
    tween(duration, 0, easing)
}
