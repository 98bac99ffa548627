/*
 * Positions two measured children inside a layout's placement block, with type picking the
 * arrangement and the first child always at the origin. Types 1 and 2 shift the second child right
 * by widthDiff. Any other value places it after the first child, and placeRelative mirrors both in
 * right-to-left layouts.
 */
package ru.evlarex.dorretro.presentation.doctor.views

import androidx.compose.ui.layout.Placeable

internal class PlaceablePlacer(
    private val widthDiff: Int,
    private val type: Int,
    private val first: Placeable,
    private val second: Placeable,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        when (type) {
            0 -> {
                with(scope) { first.place(0, 0) }
                with(scope) {
                    // Centres the second child under the first and raises it by widthDiff; a
                    // 100-wide first and a 40-wide second give x = 50 - 20 = 30.
                    second.place(
                        (first.width / 2) - (second.width / 2),
                        first.height - widthDiff,
                        0f,
                    )
                }
            }
            1 -> {
                with(scope) { first.place(0, 0) }
                with(scope) { second.place(widthDiff, 0, 0f) }
            }
            2 -> {
                with(scope) { first.place(0, 0) }
                with(scope) { second.place(widthDiff, 0, 0f) }
            }
            else -> {
                with(scope) { first.placeRelative(0, 0) }
                with(scope) { second.placeRelative(first.width, widthDiff - second.height, 0f) }
            }
        }
    }
}
