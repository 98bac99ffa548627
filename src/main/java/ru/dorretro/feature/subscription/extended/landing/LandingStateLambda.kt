package ru.dorretro.feature.subscription.extended.landing

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.IntOffset
import ru.dorretro.core.ui.compose.modifier.SwipeableStateCopy
import kotlin.math.roundToInt

class LandingStateLambda(
    private val kind: Int,
    private val target: Any,
) : Function1<Any, Any> {
    /**
     * The cast of target depends on kind, so each kind must be built with a matching target.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any): Any = when (kind) {
        // Stores the new flag value
        0 -> {
            (target as MutableState<Boolean>).value = p1 as Boolean
            // Kinds 0 and 1 return Unit; only the other kinds return a value.
            Unit
        }
        // Layer value is 1 or 0 depending on the stored flag
        1 -> {
            (p1 as GraphicsLayerScope).alpha = if ((target as MutableState<Boolean>).value) 1.0f else 0.0f
            Unit
        }
        // Vertical offset follows the swipe state
        else -> IntOffset(0, (target as SwipeableStateCopy<*>).offset.value.roundToInt())
    }
}
