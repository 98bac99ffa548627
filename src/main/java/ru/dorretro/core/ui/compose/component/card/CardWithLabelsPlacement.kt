/*
 * Places a measured card body and its four corner labels: the body is shifted down by half the top
 * label height, and each label is inset by spacing from its side. Coordinates are relative, so the
 * left and right labels swap in right-to-left layouts.
 */
package ru.dorretro.core.ui.compose.component.card

import androidx.compose.ui.layout.Placeable

internal class CardWithLabelsPlacement(
    private val contentPlaceable: Placeable,
    private val contentOffset: Int,
    private val topLeftLabelPlaceable: Placeable,
    private val spacing: Int,
    private val topRightLabelPlaceable: Placeable,
    private val bottomLeftLabelPlaceable: Placeable,
    private val bottomRightLabelPlaceable: Placeable,
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            // Moving the body down lets the top labels, placed at y 0, overlap its upper edge.
            contentPlaceable.placeRelative(0, contentOffset)

            // The left labels sit spacing pixels in from the start edge.
            topLeftLabelPlaceable.placeRelative(x = spacing, y = 0)
            // The right edge of the right label is kept spacing pixels in from the body's right
            // edge, so its x depends on its own measured width.
            topRightLabelPlaceable.placeRelative(
                x = contentPlaceable.width - topRightLabelPlaceable.width - spacing,
                y = 0,
            )
            // The bottom labels start at the body's height in layout coordinates, which is
            // contentOffset above the body's lower edge, since the body itself begins at
            // contentOffset.
            bottomLeftLabelPlaceable.placeRelative(spacing, contentPlaceable.height)
            bottomRightLabelPlaceable.placeRelative(
                x = contentPlaceable.width - bottomRightLabelPlaceable.width - spacing,
                y = contentPlaceable.height,
            )
        }
    }
}
