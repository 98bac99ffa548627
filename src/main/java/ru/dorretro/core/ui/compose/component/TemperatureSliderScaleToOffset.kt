/*
 * Converts a slider value to a pixel offset by normalizing it against the range and lerping
 * between the bounds. The bounds are read from the refs on each call, so a value normalizing to
 * 0.5 lands midway between whatever the bounds are at that moment.
 */
package ru.dorretro.core.ui.compose.component

import kotlin.ranges.ClosedFloatingPointRange
import kotlin.jvm.internal.Ref
import ru.dorretro.core.ui.compose.utils.lerp

internal class TemperatureSliderScaleToOffset(
    private val valueRange: ClosedFloatingPointRange<Float>,
    private val minOffset: Ref.FloatRef,
    private val maxOffset: Ref.FloatRef,
) : (Float) -> Float {
    override fun invoke(value: Float): Float =
        lerp(
            start = minOffset.element,
            stop = maxOffset.element,
            fraction = normalizeValue(
                min = valueRange.start,
                max = valueRange.endInclusive,
                value = value,
            ),
        )
}
