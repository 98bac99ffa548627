/*
 * Applies slider accessibility semantics to a receiver: marks it disabled when not enabled and
 * adds a set-progress action that clamps requests into the range.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.setProgress
import kotlin.ranges.ClosedFloatingPointRange

class SliderSemantics(
    private val isEnabled: Boolean,
    private val valueRange: ClosedFloatingPointRange<Float>,
    private val value: Float,
    private val onValueChange: (Float) -> Unit,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) = with(semanticsPropertyReceiver) {
        if (!isEnabled) {
            disabled()
        }
        // With range 0..10 and value 10, a target of 15 clamps to 10, so onValueChange is skipped
        // and the action returns false.
        setProgress(
            action = { targetValue ->
                val newValue = targetValue.coerceIn(valueRange.start, valueRange.endInclusive)

                val changed = newValue != value
                if (changed) {
                    onValueChange(newValue)
                }
                changed
            }
        )
    }
}
