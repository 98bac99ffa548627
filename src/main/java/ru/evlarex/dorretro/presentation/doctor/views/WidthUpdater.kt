package ru.evlarex.dorretro.presentation.doctor.views

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.text.TextLayoutResult

// [type] selects which value is written into the state; the low 32 bits of a packed offset hold its y component
internal class WidthUpdater(
    private val widthState: MutableFloatState,
    private val type: Int,
) : (Any) -> Unit {
    /**
     * The argument is cast without checks, so a value of the wrong kind for [type] throws
     * ClassCastException.
     */
    override fun invoke(any: Any) {
        when (type) {
            0 -> {
                val layoutResult = any as TextLayoutResult
                // Writes the layout's full height minus its last baseline into the state.
                widthState.floatValue = layoutResult.size.height.toFloat() - layoutResult.lastBaseline
            }
            1 -> widthState.floatValue =
                (any as LayoutCoordinates).positionInParent().y
            else -> {
                val coordinates = any as LayoutCoordinates
                // Without a parent the root part counts as 0, so only the node's own y is
                // written.
                val rootWidth = coordinates.parentCoordinates
                    ?.let { it.positionInParent().y } ?: 0f
                widthState.floatValue =
                    rootWidth + coordinates.positionInParent().y
            }
        }
    }
}
