/*
 * Measures a row of two or three children so that the first child never overlaps the others. The
 * last child is measured first, then the optional middle child, each against the full width with
 * zero minimums. The first child then gets only the width those two leave. The row takes the full
 * maximum width and the height of its tallest child. Placement is handed to
 * CenteredPlacementLayout along with the measured placeables. The object is stateless, so a single
 * instance serves every row.
 */
package ru.evlarex.dorretro.presentation.search.details.filter.composable.main

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

internal object FilterContentCustomRowWithPinnedEndLayoutClosure1x1 : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // Any other child count throws IllegalArgumentException during measurement.
        require(measurables.size in 2..3) { "Expected 2 or 3 children: Name, [Count], Checkbox" }

        val lastIndex = measurables.size - 1
        // checkboxIndex holds the middle child's index, which is 1 when there are three children,
        // or -1 as a sentinel when there is none.
        val checkboxIndex = if (measurables.size == 3) 1 else -1 // Count занимает индекс 1, если есть

        // Zeroing the minimums lets the child keep its own size instead of being stretched to the
        // parent's minimum size.
        val checkboxPlaceable = measurables[lastIndex].measure(constraints.copy(minWidth = 0, minHeight = 0))
        val checkboxWidth = checkboxPlaceable.width

        val countPlaceable =
            if (checkboxIndex != -1) {
                measurables[checkboxIndex].measure(constraints.copy(minWidth = 0, minHeight = 0))
            } else {
                null
            }
        val countWidth = countPlaceable?.width ?: 0

        val totalFixedWidth = checkboxWidth + (if (countPlaceable != null) countWidth else 0)
        // Ограничиваем максимальную ширину для текста, чтобы он не налезал на чекбокс
        val textMaxWidth =
            (constraints.maxWidth - totalFixedWidth).coerceAtLeast(0)
        // Worked example: with maxWidth 360, a last child 40 wide and a middle child 30 wide, the
        // name may be at most 290 wide. If the fixed parts exceed maxWidth, coerceAtLeast gives 0,
        // because Constraints rejects a negative bound.
        val namePlaceable =
            measurables[0].measure(
                constraints.copy(
                    maxWidth = textMaxWidth,
                    minWidth = 0,
                    minHeight = 0,
                ),
            )

        val textWidth = namePlaceable.width

        // Width is always the parent's maxWidth, whatever the children measure, so the row spans
        // the whole width it is offered.
        val width = constraints.maxWidth
        // A missing middle child counts as 0. For example, heights of 20, 0 and 24 give a row
        // height of 24.
        val height =
            listOf(
                namePlaceable.height,
                countPlaceable?.height ?: 0,
                checkboxPlaceable.height,
            ).max()

        // hasStartPlaceable is true only in the three-child case, when startPlaceable is non-null.
        val rowLayout =
            CenteredPlacementLayout(
                containerWidth = height,
                centerPlaceable = namePlaceable,
                startOffset = textWidth,
                hasStartPlaceable = checkboxIndex != -1,
                startPlaceable = countPlaceable,
                rightEdge = width,
                endPadding = checkboxWidth,
                endPlaceable = checkboxPlaceable,
            )

        return layout(width, height, placementBlock = rowLayout)
    }
}
