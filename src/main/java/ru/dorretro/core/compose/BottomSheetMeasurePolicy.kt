/*
 * Lays out four slots of a scaffold. The sheet, top bar and message are measured with their
 * minimums dropped, and the body gets the height left under the top bar. The layout always takes
 * the full incoming max width and max height. Children are placed in the order body, top bar,
 * message, sheet, so later slots draw over earlier ones and the sheet ends up on top.
 */
package ru.dorretro.core.compose

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.MultiContentMeasurePolicy
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.util.fastForEach
import androidx.compose.ui.util.fastMap
import androidx.compose.ui.util.fastMaxBy
import androidx.compose.ui.util.fastSumBy

internal class BottomSheetMeasurePolicy(
    val position: SlideMessagePosition
) : MultiContentMeasurePolicy {

    override fun MeasureScope.measure(
        measurablesList: List<List<Measurable>>,
        constraints: Constraints,
    ): MeasureResult {
        // The slot indices follow the order of the content list built in
        // BottomSheetScaffoldLayout: top bar, body, sheet, message. Reordering either side swaps
        // the slots.
        val topBarContents = measurablesList[0]
        val bodyContents = measurablesList[1]
        val bottomSheetContents = measurablesList[2]
        val snackbarContents = measurablesList[3]

        val prev = constraints.maxWidth
        val topBarHeight: Int
        val looseConstrains = constraints.copy(minWidth = 0, minHeight = 0)

        val bottomPlaceables = bottomSheetContents.fastMap { it.measure(looseConstrains) }

        val topBarPlaceables = topBarContents.fastMap { it.measure(looseConstrains) }
        // The tallest top bar child sets the height. With no children it is 0 and the body starts
        // at the top edge.
        topBarHeight = topBarPlaceables.fastMaxBy { it.height }?.height ?: 0

        val bodyConstraints =
            constraints.copy(
                minWidth = 0,
                minHeight = 0,
                maxHeight = constraints.maxHeight - topBarHeight,
            )

        val bodyPlaceables = bodyContents.fastMap { it.measure(bodyConstraints) }

        val snackbarPlaceables = snackbarContents.fastMap { it.measure(looseConstrains) }
        val snackbarWidth = snackbarPlaceables.fastSumBy { it.width }
        val snackbarHeight = snackbarPlaceables.fastSumBy { it.height }
        // The message children's widths are summed and the group is centered, so a 1000 px message
        // in 1080 px gives offsetX 40. Every message child is placed at that same point.
        val offsetX = (prev - snackbarWidth) / 2
        // The slide message sticks either to the top or to the bottom edge
        val offsetY =
            when (position) {
                SlideMessagePosition.Top -> 0
                // With maxHeight 2000 and a message height of 150, the message sits at y 1850.
                SlideMessagePosition.Bottom -> (constraints.maxHeight - snackbarHeight)
            }

        return layout(prev, constraints.maxHeight) {
            bodyPlaceables.forEachIndexed { _, it -> it.place(0, topBarHeight) }
            topBarPlaceables.fastForEach { it.place(0, 0) }
            snackbarPlaceables.fastForEach { it.place(offsetX, offsetY) }
            // Each sheet child is centered horizontally, so a 640 px sheet in 1080 px lands at x
            // 220. It is placed at y 0, the top of the layout that its anchors measure from.
            bottomPlaceables.fastForEach { it.place((prev - it.width) / 2, 0) }
        }
    }
}
