/*
 * Runs a 400 ms linear animation from 0 to the target inside a ScrollScope and turns each animated
 * absolute value into a per-frame delta for scrollBy. The last applied value is kept in a shared
 * AtomicReference.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import androidx.compose.animation.core.animate
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.ScrollScope
import java.util.concurrent.atomic.AtomicReference

/** Scrolls by [targetOffset] with a tween, applying only the delta since the last animated value. */
internal class PlusStateImplStateTutorialsClosure2x1(
    private val targetOffset: Float,
    private val lastOffset: AtomicReference<Float?>,
) : suspend (ScrollScope) -> Unit {
    override suspend fun invoke(scrollScope: ScrollScope) {
        animate(
            initialValue = 0f,
            targetValue = targetOffset,
            animationSpec = tween<Float>(
                durationMillis = 400,
                easing = LinearEasing,
            ),
        ) { value, _ ->
            val offset = value - (lastOffset.get() ?: 0f)
            // A null last value counts as 0, so frames at 30 and then 80 scroll by 30 and then by
            // 50.
            scrollScope.scrollBy(offset)
            lastOffset.set(value)
        }
    }
}
