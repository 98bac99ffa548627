/*
 * Sets the fade timing for a tooltip's Boolean show transition: a linear 150 ms tween when going
 * from hidden to shown, and 75 ms in every other case.
 */
package ru.dorretro.core.ui.compose.component.tooltip

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

internal val TooltipPopupAlphaSpec: @Composable Transition.Segment<Boolean>.() -> FiniteAnimationSpec<Float> = {
    val fadeOutDur = if (false isTransitioningTo true) 150 else 75
    tween(fadeOutDur, easing = LinearEasing)
}
