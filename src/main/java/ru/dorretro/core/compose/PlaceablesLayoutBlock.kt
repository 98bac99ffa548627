package ru.dorretro.core.compose

import androidx.compose.ui.layout.Placeable

import java.util.ArrayList
import kotlin.math.max

/**
 * A function type for placing [Placeable] objects in a [Layout].
 *
 * @param centeredPlaceables The list of [Placeable] objects that are centered horizontally by the widest of them.
 * @param maxWidth The width within which the centered placeables are centered.
 * @param bottomPlaceables The list of [Placeable] objects placed at [layoutHeight].
 * @param topPlaceables The list of [Placeable] objects to be placed at the top.
 * @param offsetPlaceables The list of [Placeable] objects that should be placed at specific offsets.
 * @param layoutHeight The y position of the bottom placeables.
 * @param startOffset The x position of the offset placeables.
 * @param vOffsetPlaceable The y position of the offset placeables.
 */
class PlaceablesLayoutBlock(
    private val centeredPlaceables: ArrayList<Placeable>,
    private val maxWidth: Int,
    private val bottomPlaceables: ArrayList<Placeable>,
    private val topPlaceables: ArrayList<Placeable>,
    private val offsetPlaceables: ArrayList<Placeable>,
    private val layoutHeight: Int,
    private val startOffset: Int,
    private val vOffsetPlaceable: Int,
) : (Placeable.PlacementScope) -> Unit {
    /**
     * Placement order sets drawing order: later placeables draw over earlier ones, so offset items
     * end up on top.
     */
    override fun invoke(placeableScope: Placeable.PlacementScope) {
        // An empty centered list gives width 0, so the margin becomes maxWidth / 2.
        val centerContentWidth = centeredPlaceables.maxOfOrNull { it.width } ?: 0
        // Example: maxWidth 360, widest 200 gives margin 80; if content is wider than maxWidth,
        // the margin clamps at 0 instead of going negative.
        val startMarginForCenterPlaceables = max(0, (maxWidth - centerContentWidth) / 2)
        // Bottom items have their top edge at layoutHeight, not their bottom edge, so any height
        // they have lies below that y.
        bottomPlaceables.forEach { placeable ->
            with(placeableScope) {
                placeable.placeRelative(
                    x = 0,
                    y = layoutHeight,
                )
            }
        }
        topPlaceables.forEach { placeable ->
            with(placeableScope) { placeable.placeRelative(x = 0, y = 0) }
        }
        // All centered items share one x from the widest, so narrower ones are left-aligned to it,
        // not each centered.
        centeredPlaceables.forEach { placeable ->
            with(placeableScope) {
                placeable.placeRelative(
                    x = startMarginForCenterPlaceables,
                    y = 0,
                )
            }
        }
        // placeRelative mirrors x in right-to-left layouts, so startOffset is measured from the
        // start edge.
        offsetPlaceables.forEach { placeable ->
            with(placeableScope) { placeable.placeRelative(x = startOffset, y = vOffsetPlaceable) }
        }
    }
}
