/*
 * Places three measured children of a custom layout: the centre child at x 0, an optional start
 * child at startOffset and the end child at rightEdge minus endPadding. Each one is shifted down
 * by half of containerWidth less its own height.
 */
package ru.evlarex.dorretro.presentation.search.details.filter.composable.main

import androidx.compose.ui.layout.Placeable

class CenteredPlacementLayout(
    private val containerWidth: Int,
    private val centerPlaceable: Placeable,
    private val startOffset: Int,
    private val hasStartPlaceable: Boolean,
    private val startPlaceable: Placeable?,
    private val rightEdge: Int,
    private val endPadding: Int,
    private val endPlaceable: Placeable,
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(scope: Placeable.PlacementScope) {
        scope.run {
            // Every placeable is centred vertically within the container
            val centerY = (containerWidth - centerPlaceable.height) / 2

            centerPlaceable.place(0, centerY)
            // The start child is placed only when the flag is set and a placeable was supplied. In
            // every other case nothing is drawn at startOffset.
            if (hasStartPlaceable) {
                if (startPlaceable != null) {
                    val startY = (containerWidth - startPlaceable.height) / 2

                    startPlaceable.place(startOffset, startY)
                }
            }
            // With rightEdge 300 and endPadding 40, the end child's left edge lands at x 260.
            val endOffset = rightEdge - endPadding

            val endY = (containerWidth - endPlaceable.height) / 2
            endPlaceable.place(endOffset, endY)
        }
    }
}
