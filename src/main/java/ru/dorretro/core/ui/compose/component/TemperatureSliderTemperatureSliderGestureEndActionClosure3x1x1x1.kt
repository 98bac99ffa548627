package ru.dorretro.core.ui.compose.component

import kotlinx.coroutines.CoroutineScope

/**
 * Suspend body launched when a drag ends off a snap point: animates the thumb from [startValue] to
 * [targetValue] with the drag's [initialVelocity].
 */
internal class TemperatureSliderTemperatureSliderGestureEndActionClosure3x1x1x1(
    private val draggableState: SliderDraggableState,
    private val startValue: Float,
    private val targetValue: Float,
    private val initialVelocity: Float,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        draggableState.gestureEndAction(startValue, targetValue, initialVelocity)
    }
}
