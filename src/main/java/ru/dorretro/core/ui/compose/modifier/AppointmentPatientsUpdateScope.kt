package ru.dorretro.core.ui.compose.modifier

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints


class AppointmentPatientsUpdateScope(
    private val heightState: CommonPageHeightState,
    private val page: Int,
) : Function3<MeasureScope, Measurable, Constraints, MeasureResult> {
    override fun invoke(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        // Minimums are cleared so the stored value is this page's own natural height.
        heightState.pageHeights[page] = measurable
            .measure(constraints.copy(minWidth = 0, minHeight = 0))
            .height
            .toFloat()

        // Every page is laid out at the tallest recorded height. For example, pages of 120 and 200
        // px both get 200 px. Until every page has reported, the page keeps its own height.
        val height = (heightState.maxHeight ?: heightState.pageHeights.getValue(page)).toInt()
        val placeable = measurable
            .measure(constraints.copy(minHeight = height, maxHeight = height))
        // The layout size comes from the second measurement, not the natural height.
        return scope.layout(
            width = placeable.width,
            height = placeable.height,
            placementBlock = { placeable.place(0, 0) }
        )
    }
}
