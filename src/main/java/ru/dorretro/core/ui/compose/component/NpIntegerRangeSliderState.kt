/*
 * Adapts a Material3 range slider, which works in floats, to an integer range. Drags move the
 * thumbs and record float positions in plain fields. When a drag ends, the positions are rounded,
 * stored in the int state behind value, and passed to the listener once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.dorretro.core.ui.compose.component

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.RangeSliderState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import kotlin.math.roundToInt

@OptIn(ExperimentalMaterial3Api::class)
@Stable
class NpIntegerRangeSliderState(
    initialStart: Int,
    initialEnd: Int,
    val valueRange: IntRange,
    val listener: (IntRange) -> Unit
) {
    init {
        // A reversed range such as 5..2 throws IllegalArgumentException on construction.
        require(valueRange.first <= valueRange.last) {
            "valueRange ($valueRange) must be valid where first <= last."
        }
    }
    private val startValue: MutableIntState = mutableIntStateOf(initialStart)
    private val endValue: MutableIntState = mutableIntStateOf(initialEnd)

    /**
     * These are plain fields, not snapshot state, so writing them during a drag does not recompose
     * readers of value.
     */
    private var pendingStart: Float = initialStart.toFloat()
    private var pendingEnd: Float = initialEnd.toFloat()

    private val derivedState: State<IntRange> = derivedStateOf {
        startValue.intValue..endValue.intValue
    }

    /**
     * The selected range, updated when a drag finishes.
     */
    val value: IntRange
        get() = derivedState.value

    private val floatRange: ClosedFloatingPointRange<Float> =
        valueRange.first.toFloat()..valueRange.last.toFloat()

    /**
     * Steps counts the stops between the ends: 0..10 gives 9, so the thumbs snap to its 11
     * integers. A one-value range such as 5..5 gives -1, which is raised to 0.
     */
    val sliderState: RangeSliderState = run {
        // one step per integer between the range bounds
        val steps = (valueRange.last - valueRange.first - 1).coerceAtLeast(0)

        RangeSliderState(
            activeRangeStart = startValue.intValue.toFloat(),
            activeRangeEnd = endValue.intValue.toFloat(),
            steps = steps,
            onValueChangeFinished = {
                startValue.intValue = pendingStart.roundToInt()
                endValue.intValue = pendingEnd.roundToInt()

                listener(startValue.intValue..endValue.intValue)
            },
            valueRange = floatRange
        ).apply {
            activeRangeStart = pendingStart
            activeRangeEnd = pendingEnd
            // Each move updates only the pending fields and the thumbs; onValueChangeFinished
            // commits them.
            onValueChange = { newRange ->
                pendingStart = newRange.start
                pendingEnd = newRange.endInclusive

                activeRangeStart = newRange.start
                activeRangeEnd = newRange.endInclusive
            }
        }
    }
}
