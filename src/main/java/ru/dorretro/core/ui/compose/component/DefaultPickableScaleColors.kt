/*
 * Colours the marks of a pickable scale. Unselected marks get one fixed colour, while a selected
 * mark takes its own step of a gradient from startColor to endColor. The gradient is built as a
 * list kept in colorCache and rebuilt when count changes. Each result is returned through
 * rememberUpdatedState.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.graphics.ColorUtils

@Immutable
internal data class DefaultPickableScaleColors(
    private val startColor: Color,
    private val endColor: Color,
    private val uncheckedColor: Color,
) : PickableScaleColors {
    /**
     * Declared in the body, so it is outside the data-class equals, hashCode and copy; a copy
     * starts with an empty cache.
     */
    private val colorCache = mutableListOf<Color>()

    @Composable
    override fun scaleColorState(index: Int, count: Int, selectedIndex: Int, isSelected: Boolean): State<Color> {
        val steps = count
        return if (isSelected) {
            if (colorCache.isEmpty() || steps != colorCache.size) {
                colorCache.run {
                    clear()
                    // For steps = 5, the loop runs for indices 1, 2 and 3, with fractions 0.25, 0.5
                    // and 0.75. The list ends with 5 entries: start, three blends, end.
                    add(startColor)
                    (1 until steps - 1).forEach { index ->
                        val fraction = index.toFloat() / (steps - 1)
                        val color = Color(ColorUtils.blendARGB(startColor.toArgb(), endColor.toArgb(), fraction))
                        add(color)
                    }
                    add(endColor)
                }
            }
            // index must lie in 0 until count; with count 5 and index 2 the result is the 0.5
            // blend.
            rememberUpdatedState(colorCache[index])
        } else {
            return rememberUpdatedState(uncheckedColor)
        }
    }
}
