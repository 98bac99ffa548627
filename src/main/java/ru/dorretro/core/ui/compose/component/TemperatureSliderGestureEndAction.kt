/*
 * Runs the snap animation as a drag on this state, so each dragBy step from animateToTarget goes
 * through its delta handling.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.foundation.MutatePriority

internal suspend fun SliderDraggableState.gestureEndAction(
    startValue: Float,
    targetValue: Float,
    initialVelocity: Float,
) {
    drag(MutatePriority.Default) {
        animateToTarget(
            startValue = startValue,
            targetValue = targetValue,
            initialVelocity = initialVelocity,
        )
    }
}
