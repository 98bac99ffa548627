/*
 * Gives a scale item a colour state: when the item is selected it gets the colour at its own index
 * in the range list, otherwise it gets the unchecked colour.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

@Immutable
internal data class RangePickableScaleColors(
    private val uncheckedColor: Color,
    private val rangeValueColors: List<Color>,
) : PickableScaleColors {

    @Composable
    override fun scaleColorState(
        index: Int,
        count: Int,
        selectedIndex: Int,
        isSelected: Boolean,
    ): MutableState<Color> {
        val currentValue = index
        // A selected item's index must be below the size of rangeValueColors, or the lookup
        // throws.
        val color = if (currentValue >= 0 && isSelected)
            rangeValueColors[currentValue]
        else
            uncheckedColor

        // remember keeps one MutableState across recompositions, and apply overwrites its value
        // each time so it follows the current arguments.
        return remember { mutableStateOf(color) }.apply { value = color }
    }
}
