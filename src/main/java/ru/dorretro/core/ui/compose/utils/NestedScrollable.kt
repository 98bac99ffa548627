/*
 * Lays out content in a box that shrinks as a scroll state's offset goes negative, and settles
 * that offset after a fling. NestedScrollable keeps the tallest measured content height and sets
 * the state's minOffset to its negation, so offset runs from 0 (expanded) to fully collapsed. Each
 * measure pass reads the offset, so the box resizes as the offset moves. settle lets a decay move
 * the offset until a bound stops it, then springs it to the nearer end.
 */
package ru.dorretro.core.ui.compose.utils

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.animateDecay
import androidx.compose.animation.core.animateTo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.util.fastForEach
import kotlin.math.abs
import kotlin.math.roundToInt

@Composable
fun NestedScrollable(
    scrollBehavior: ExitUntilCollapsedScrollBehavior,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // Tallest content height, kept across recreation; it is updated only in a measure pass whose
    // offset is not positive.
    val maxContentHeight = rememberSaveable { mutableIntStateOf(0) }

    // Keyed on the height, so a new height written during measure reruns this effect.
    DisposableEffect(key1 = maxContentHeight.intValue) {
        // The collapsing limit follows the tallest measured content
        scrollBehavior.state.minOffset.floatValue = -maxContentHeight.intValue.toFloat()
        NestedScrollableNestedScrollableLambdaLambdaInlinedOnDisposeClosure6x5x1()
    }

    Layout(
        modifier = modifier,
        content = content,
    ) { measurables, constraints ->
        val currentHeightOffsetLimit = scrollBehavior.state.offset.let {
            if (it.isNaN()) 0 else it.roundToInt()
        }
        val placeables = measurables.map { measurable -> measurable.measure(constraints) }
        val contentHeight = placeables.maxOfOrNull { it.height } ?: 0
        if (contentHeight != maxContentHeight.intValue && currentHeightOffsetLimit <= 0) {
            maxContentHeight.intValue = contentHeight
        }
        // Content 300 and offset -120 give height 180, clamped to at least 0 and, when bounded, to
        // at most maxHeight.
        val layoutHeight = if (constraints.maxHeight == Constraints.Infinity) {
            (maxContentHeight.intValue + currentHeightOffsetLimit).coerceAtLeast(0)
        } else {
            (maxContentHeight.intValue + currentHeightOffsetLimit).coerceIn(
                minimumValue = 0,
                maximumValue = constraints.maxHeight,
            )
        }

        // Children keep their full measured size and sit at the top; only the reported height
        // shrinks.
        layout(constraints.maxWidth, layoutHeight) {
            placeables.fastForEach { placeable ->
                placeable.place(0, 0)
            }
        }
    }
}

/**
 * Returns the leftover vertical velocity: zero near an end, the decay's last velocity if one ran,
 * otherwise the input.
 */
suspend fun settle(
    state: NestedScrollableState,
    velocity: Float,
    decay: DecayAnimationSpec<Float>?,
    spring: SpringSpec<Float>?,
): Velocity {
    // Check if the state is already at the snap position (either 0% or 100%)
    // If it is, nothing more needs to be done.
    if (state.fraction < 0.01f || state.fraction == 1f) return Velocity(0f, 0f)

    var leftVelocity = velocity

    if (decay != null && abs(velocity) > 1f) {
        var lastValue = 0f
        AnimationState(
            initialValue = 0f,
            initialVelocity = velocity,
        ).animateDecay(decay) {
            val delta = value - lastValue
            val initialOffset = state.offset
            state.offset = initialOffset + delta
            // The state clamps offset, so at a bound consumed falls short: minOffset -200, offset
            // -190 and delta -30 give consumed 10, and the stop check below fires.
            val consumed = abs(initialOffset - state.offset)
            lastValue = value
            leftVelocity = this.velocity
            // Stop as soon as the offset can no longer take the whole delta
            if (abs(consumed - abs(delta)) > 0.5f) this.cancelAnimation()
        }
    }

    // Slide back to the offset target which is either 0% or 100% progress point.
    if (spring != null && state.offset < 0f && state.offset > state.minOffset.floatValue) {
        AnimationState(
            initialValue = state.offset,
        ).animateTo(
            targetValue = if (state.fraction < 0.5f) 0f else state.minOffset.floatValue,
            animationSpec = spring,
        ) {
            state.offset = value
        }
    }
    return Velocity(0f, leftVelocity)
}
