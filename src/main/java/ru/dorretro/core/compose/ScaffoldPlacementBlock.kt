/*
 * Places the scaffold placeables measured by ScaffoldMeasurePolicy, in the order body, top bar,
 * slide message, bottom bar, FAB. Later placements are drawn above earlier ones, so the FAB ends
 * up on top.
 */
package ru.dorretro.core.compose

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.util.fastForEach

/**
 * Placement block for the scaffold placeables: body, top bar, slide message, bottom bar, FAB.
 */
internal class ScaffoldPlacementBlock(
    private val mainContentPlaceables: List<Placeable>,
    private val topBarPlaceables: List<Placeable>,
    private val slideMessagePlaceables: List<Placeable>,
    private val bottomBarPlaceables: List<Placeable>,
    private val fabPlaceables: List<Placeable>,
    private val layoutWidth: Int,
    private val slideMessageWidth: Int,
    private val slideMessagePosition: SlideMessagePosition,
    private val layoutHeight: Int,
    private val actualSlideMessageBottomHeight: Int,
    private val bottomBarHeight: Int?,
    private val fabXPosition: Int,
    private val fabBottomPadding: Int?
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        with(placementScope) {
            // The body and top bar both start at the origin. The body avoids the top bar through
            // the padding published during measurement.
            mainContentPlaceables.fastForEach { placeable ->
                placeable.place(0, 0)
            }
            topBarPlaceables.fastForEach { placeable ->
                placeable.place(0, 0)
            }
            slideMessagePlaceables.fastForEach { placeable ->
                val actualSlideMessageXPosition = (layoutWidth - slideMessageWidth) / 2
                val actualSlideMessageYPosition = when (slideMessagePosition) {
                    SlideMessagePosition.Top -> 0
                    // Places the message directly above the bottom bar. For example, 2340 − 280 =
                    // 2060.
                    SlideMessagePosition.Bottom -> layoutHeight - actualSlideMessageBottomHeight
                }
                placeable.place(actualSlideMessageXPosition, actualSlideMessageYPosition)
            }
            bottomBarPlaceables.fastForEach { placeable ->
                placeable.place(0, layoutHeight - (bottomBarHeight ?: 0))
            }
            fabPlaceables.fastForEach { placeable ->
                placeable.place(fabXPosition, layoutHeight - fabBottomPadding!!)
            }
        }
    }
}
