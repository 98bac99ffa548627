package ru.dorretro.core.compose

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

/**
 * Mode selects the overload: 0 treats the argument as a DrawScope and the result is Unit; any
 * other value casts it to Float and returns a Boolean.
 */
@Suppress("UNCHECKED_CAST")
internal class `RadioAndSliderLambda`(
    private val `source`: Any,
    private val `lastValue`: Float,
    private val `target`: Any,
    private val mode: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> return invoke(p1 as DrawScope)
            else -> return invoke(p1 as Float)
        }
    }

    // Clamps the value to the range and reports it only when it differs from the last one
    fun invoke(value: Float): Boolean {
        // Source must be a float range here; in draw mode the same field holds a State of Color,
        // so the mode decides how each field is read.
        val range = source as ClosedFloatingPointRange<Float>
        val clampedValue = value.coerceIn(range.start, range.endInclusive)
        // Equal clamped values are dropped, so a value outside the range that clamps to the
        // current value fires no callback.
        if (clampedValue != lastValue) {
            (target as (Float) -> Unit).invoke(clampedValue)
            return true
        }
        return false
    }

    // Draws the filled circle, then clears the inner circle so only a ring remains
    fun invoke(scope: DrawScope) {
        with(scope) {
            // Here lastValue is used as an outer radius in dp, and target must be a State of Dp
            // for the inner radius.
            drawCircle((source as State<Color>).value, radius = Dp(lastValue).toPx())
            drawCircle(Color.Black, radius = (target as State<Dp>).value.toPx(), blendMode = BlendMode.Clear)
        }
    }
}
