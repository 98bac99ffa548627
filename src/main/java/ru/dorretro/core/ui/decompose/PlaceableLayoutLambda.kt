package ru.dorretro.core.ui.decompose

import androidx.compose.ui.layout.Placeable

/**
 * Размещает placeable со сдвигом по X, равным доле его ширины из offsetProvider.
 */
internal class PlaceableLayoutLambda(
    private val placeable: Placeable,
    private val offsetProvider: () -> Number,
) : (Placeable.PlacementScope) -> Unit {
    /**
     * The float product is cut to an int pixel offset. At a width of 400 and an offset of -0.75, x
     * is -300.
     */
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            // placeRelative mirrors x in right-to-left layouts, so the slide direction flips
            // there.
            placeable.placeRelative(
                x = ( offsetProvider().toFloat() * placeable.width ).toInt(),
                y = 0
            )
        }
    }
}
