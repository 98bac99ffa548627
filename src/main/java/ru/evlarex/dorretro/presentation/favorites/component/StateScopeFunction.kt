/*
 * Reads the captured State on every call and applies its current value to the given scope. On a
 * DrawScope the value is a fill color for a rectangle or a circle; on a GraphicsLayerScope it is a
 * Float scale or alpha.
 */
package ru.evlarex.dorretro.presentation.favorites.component

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope

// Shared body for several draw/graphics-layer lambdas reading a State; kind selects which one.
class StateScopeFunction(
    val state: State<*>,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        // kind must match both the scope and the State's value type. Kinds 0, 3, 4, 6 and any
        // unlisted value expect a DrawScope and a Color; kinds 1, 2 and 5 expect a
        // GraphicsLayerScope and a Number. Any mismatch makes a cast throw.
        when (kind) {
            // With default geometry, drawRect covers the whole draw area, and drawCircle is
            // centered with a radius of half the smaller side.
            0 -> (scope as DrawScope).drawRect(
                color = state.value as Color,
            )
            1 -> (scope as GraphicsLayerScope).scaleY = ((state.value as Number).toFloat())
            2 -> (scope as GraphicsLayerScope).scaleX = ((state.value as Number).toFloat())
            3 -> (scope as DrawScope).drawRect(
                color = state.value as Color,
            )
            4 -> (scope as DrawScope).drawCircle(
                color = state.value as Color,
            )
            5 -> (scope as GraphicsLayerScope).alpha = ((state.value as Number).toFloat())
            6 -> (scope as DrawScope).drawRect(
                color = state.value as Color,
            )
            else -> (scope as DrawScope).drawRect(
                color = state.value as Color,
            )
        }
    }
}
