/*
 * Measures and places the selected disease chips in wrapping rows. Each selected disease is
 * subcomposed under its id and measured against the available width. It is then added to the
 * current row, or moved to a new row when it would not fit. While the section is collapsed,
 * measuring stops once more than maxLines rows are needed. On every measure pass the overflow
 * result goes to onOverflowChanged, and the layout takes the size of the box that bounds the
 * placed chips.
 */
package ru.evlarex.dorretro.presentation.patients.disease

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import ru.evlarex.dorretro.presentation.patients.disease.model.DiseasesUiStateImpl
import ru.evlarex.dorretro.presentation.patients.disease.model.SelectableDiseaseUiModel

class ChipGridMeasurePolicy(
    private val topSpacing: Dp,
    private val verticalSpacing: Dp,
    private val topPadding: Dp,
    private val state: DiseasesUiStateImpl,
    private val maxLines: Int,
    private val onOverflowChanged: (Boolean) -> Unit,
    private val itemContent: (SelectableDiseaseUiModel) -> Unit,
) : (SubcomposeMeasureScope, Constraints) -> MeasureResult {
    override fun invoke(
        measureScope: SubcomposeMeasureScope,
        constraints: Constraints,
    ): MeasureResult {
        // topSpacing sets the gap between chips in a row, while verticalSpacing sets the x where
        // every row starts.
        val horizontalSpacingPx = measureScope.run { topSpacing.roundToPx() }
        val space = measureScope.run { verticalSpacing.roundToPx() }
        val leadingPaddingPx = space + measureScope.run { topPadding.roundToPx() }

        // Chips may be smaller than the parent: the width cap shrinks by leadingPaddingPx and the
        // minimums are cleared. Example: maxWidth 116 with space 8 and topPadding 8 leaves a cap
        // of 100 for the wrap test.
        val itemConstraints =
            constraints.copy(
                maxWidth = constraints.maxWidth - leadingPaddingPx,
                minWidth = 0,
                minHeight = 0,
            )

        val placeables = mutableListOf<Pair<Placeable, IntOffset>>()
        var currentX = space
        var currentY = 0
        var lineCount = 1
        var rowHeight = 0

        for (diseaseUiModel in state.selectedDiseases()) {
            @Suppress("UNCHECKED_CAST")
            val placeable =
                measureScope.subcompose(
                    diseaseUiModel.id,
                    composableLambdaInstance(
                        1908184626,
                        true,
                        DiseasesExpandableSectionChipVerticalGridMeasurableClosure1x1x1(itemContent, diseaseUiModel),
                    ) as @Composable () -> Unit,
                ).first().measure(
                    itemConstraints,
                )
            // A chip wraps only when the row already holds a chip (currentX past space) and its
            // right edge would pass the cap, so an over-wide chip still gets a row of its own.
            // Example with cap 100, space 8 and gap 4: a 50-wide chip sits at x 8 and currentX
            // becomes 62. A 40-wide chip then gives 102, which is over 100, so it starts row two
            // at x 8.
            if (currentX > space && currentX + placeable.width > itemConstraints.maxWidth) {
                lineCount++
                // Collapsed section stops measuring once the line limit is exceeded
                if (!state.isSectionExpanded() && lineCount > maxLines) break
                currentX = space
                // Rows advance by the height of the tallest chip on the previous row.
                currentY += rowHeight
                rowHeight = 0
            }
            placeables.add(placeable to IntOffset(currentX, currentY))
            rowHeight = maxOf(rowHeight, placeable.height)
            currentX += placeable.width + horizontalSpacingPx
        }

        // After a collapsed break, lineCount is maxLines + 1, so this reports true, and the chip
        // that caused the break is never placed. When the section is expanded, every row is
        // counted, so this can be true while all chips show. With no chips, lineCount stays 1.
        onOverflowChanged(lineCount > maxLines)

        // Width is the farthest right edge. With no chips, both sizes fall back to 0 and then to
        // the constraint minimums.
        val width = placeables.maxOfOrNull { it.first.width + it.second.x } ?: 0
        // Height comes from the lowest bottom edge among the placed chips.
        val height = placeables.maxOfOrNull { it.first.height + it.second.y } ?: 0
        return measureScope.layout(
            width = maxOf(constraints.minWidth, width),
            height = maxOf(constraints.minHeight, height),
        ) {
            placeables.forEach { (placeable, offset) ->
                placeable.place(offset.x, offset.y)
            }
        }
    }
}
