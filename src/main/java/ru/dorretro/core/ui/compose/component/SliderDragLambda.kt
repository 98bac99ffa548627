/*
 * Handles slider drag callbacks in two modes that read the untyped fields as different types. Mode
 * 0 settles the thumb: it finds the allowed value nearest the thumb's pixel position and, if the
 * thumb is not already there, launches a coroutine to move it. Any other mode applies a drag delta
 * to the thumb position. It then reports the clamped position, mapped into the value range, to the
 * callback currently stored in scope.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.dorretro.core.ui.compose.utils.lerp
import kotlin.math.abs
import kotlin.ranges.ClosedFloatingPointRange

internal class SliderDragLambda(
    private val state: MutableFloatState,
    private val values: Any,
    private val startRef: AtomicReference<Float?>,
    private val endRef: AtomicReference<Float?>,
    private val scope: Any,
    private val target: Any,
    private val mode: Int,
) : (Float) -> Unit {

    override fun invoke(delta: Float) {
        when (mode) {
            0 -> {
                val currentValue = state.floatValue

                // Находит ближайший снеппинг по реальной координате thumb'а.
                val startPx = startRef.get()!!
                val endPx = endRef.get()!!
                val snappedValues = values as List<Float>
                // Each fraction is mapped to a pixel position between startPx and endPx. Assuming
                // linear interpolation, take 0 to 200 pixels, values 0, 0.5 and 1, and the thumb
                // at 130. The distances are 130, 30 and 70, so 0.5 wins and snappedPx is 100.
                val snappedValue = snappedValues.minByOrNull { value ->
                    abs(
                        lerp(
                            startPx,
                            endPx,
                            value,
                        ) - currentValue,
                    )
                }
                val snappedPx = if (snappedValue != null) {
                    lerp(
                        startPx,
                        endPx,
                        snappedValue,
                    )
                } else {
                    // An empty list gives no target, so the thumb stays where it is and no
                    // animation is launched.
                    currentValue
                }
                val draggableState = target as SliderDraggableState

                if (currentValue != snappedPx) {
                    val job = scope as CoroutineScope
                    job.launch(
                        block = TemperatureSliderTemperatureSliderGestureEndActionClosure3x1x1x1(
                            draggableState,
                            currentValue,
                            snappedPx,
                            delta,
                        ),
                    )
                } else {
                    draggableState.isDragging.value
                }
            }

            else -> {
                val draggedValue = state.floatValue + delta

                // The pending offset held in values is added once and then reset to 0. A state of
                // 50, a delta of 5 and an offset of 3 give 58.
                state.floatValue = (values as MutableFloatState).floatValue + draggedValue

                (values as MutableFloatState).floatValue = 0f

                // Only the reported value is clamped, not the stored position. coerceIn throws if
                // the start pixel is greater than the end pixel.
                val coercedValue = state.floatValue.coerceIn(
                    minimumValue = startRef.get()!!,
                    maximumValue = endRef.get()!!,
                )

                // The callback is read from the state at call time, so the latest one stored is
                // the one invoked.
                val currentState = (scope as MutableState<(Float) -> Unit>)
                    .value

                val range = target as ClosedFloatingPointRange<Float>

                currentState.invoke(
                    lerp(
                        range.start,
                        range.endInclusive,
                        normalizeValue(
                            startRef.get()!!,
                            endRef.get()!!,
                            coercedValue,
                        ),
                    ),
                )
            }
        }
    }
}
