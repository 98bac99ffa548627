/*
 * A function object whose behaviour depends on kind. Kind 0 turns the swipe state's offset into an
 * IntOffset that moves only along y. Any other kind takes a Float drag delta and moves the state.
 * absoluteOffset keeps the unclamped position, offsetState keeps the shown position, and
 * overflowState keeps how far it went past the bounds.
 */
package ru.evlarex.dorretro.presentation.situational

import androidx.compose.ui.unit.IntOffset
import ru.dorretro.core.ui.compose.modifier.ResistanceConfigCopy
import ru.dorretro.core.ui.compose.modifier.SwipeableStateCopy
import kotlin.math.roundToInt
import kotlin.math.sin

class SwipeOffsetLambda(val swipeState: SwipeableStateCopy<*>, val kind: Int) : Function1<Any?, Any> {
    override operator fun invoke(arg: Any?): Any {
        when (kind) {
            0 -> {
                val roundToInt: Int = swipeState.offsetState.value.roundToInt()
                return IntOffset(x = 0, y = roundToInt)
            }
            else -> {
                // Any other kind requires a Float argument; anything else throws
                // ClassCastException.
                val delta = arg as Float
                // The sum is built from the unclamped total, so dragging back inside the bounds
                // first uses up the overflow.
                val potentiallyConsumed = swipeState.absoluteOffset.floatValue + delta
                val clamped = potentiallyConsumed.coerceIn(swipeState.minBound, swipeState.maxBound)
                val overflow = potentiallyConsumed - clamped
                val resistanceConfig: ResistanceConfigCopy? = swipeState.resistance.value
                var resistanceDelta = 0.0f
                if (resistanceConfig != null) {
                    // Overflow below the lower bound always uses a fixed factor
                    val factor = if (overflow < 0.0f) 10.0f else resistanceConfig.factorAtMax
                    // With a zero factor the division is skipped, and resistanceDelta stays 0.
                    if (factor != 0.0f) {
                        val basis = resistanceConfig.basis
                        // For example, with basis 100, factor 10 and overflow 50, the result is
                        // sin(0.5·π/2)·10 ≈ 7.07; once the overflow reaches basis, the extra
                        // offset stays at basis/factor.
                        resistanceDelta = sin((overflow / basis).coerceIn(-1.0f, 1.0f) * 3.1415927f / 2) * (basis / factor)
                    }
                }
                swipeState.offsetState.floatValue = clamped + resistanceDelta
                swipeState.overflowState.floatValue = overflow
                swipeState.absoluteOffset.floatValue = potentiallyConsumed
                return Unit
            }
        }
    }

}
