package ru.dorretro.core.ui.compose.modifier

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * Measures one page, records its height in [state] and lays the page out at the height of the
 * tallest page once every page has reported one; until then the page keeps its own height.
 */
internal class CommonPageHeightLayoutModifier(
    private val state: CommonPageHeightState,
    private val page: Int,
) : (MeasureScope, Measurable, Constraints) -> MeasureResult {

    override fun invoke(
        scope: MeasureScope,
        measurable: Measurable,
        constraints: Constraints,
    ): MeasureResult {
        val placeable = measurable.measure(constraints)
        state.pageHeights[page] = placeable.height.toFloat()
        // The common height never goes below this page's own height nor above the constraints.
        val height = (state.maxHeight?.toInt() ?: placeable.height)
            .coerceAtLeast(placeable.height)
            .coerceIn(constraints.minHeight, constraints.maxHeight)
        return scope.layout(placeable.width, height) {
            placeable.place(0, 0)
        }
    }
}
