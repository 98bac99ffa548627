/*
 * Computes the five arrow points for TutorialSelectionSortView from the anchor view's position in
 * the window, then requests a redraw. The arrow starts just left of the anchor's vertical centre,
 * curves up and to the left, runs straight up to near anchorY and ends in two barbs.
 */
package ru.evlarex.dorretro.presentation.search.details.tutorial

import android.graphics.PointF
import android.view.View

class TutorialSelectionSortViewSetArrowAnchorLambdaInlinedDoOnPreDrawClosure5x1(
    private val anchorView: View,
    private val view: TutorialSelectionSortView,
    private val leftInset: Float,
    private val arrowSize: Float,
    private val anchorY: Float,
    private val tipSize: Float
) : Runnable {

    override fun run() {
        val location = IntArray(2)
        // Coordinates are window-relative, and every point is offset from the anchor's left edge
        // and vertical centre. With startX 200, leftInset 8, arrowSize 24, centerY 500, anchorY
        // 100 and tipSize 6, the points are (192,500), (168,476), (168,108), (162,114) and
        // (174,114), which gives an upward-pointing tip.
        anchorView.getLocationInWindow(location)
        val startX = location[0].toFloat()
        val startY = location[1].toFloat()
        val centerY = startY + anchorView.height / 2f

        view.arrowPoints.apply {
            // The list is cleared first, so repeated runs replace the previous points instead of
            // adding to them.
            clear()
            // start line
            add(PointF(startX - leftInset, centerY))
            // curve
            add(PointF(startX - leftInset - arrowSize, centerY - arrowSize))
            // line to tip
            add(PointF(startX - leftInset - arrowSize, anchorY + leftInset))
            // arrow tip arrow button point
            add(PointF(startX - leftInset - arrowSize - tipSize, anchorY + leftInset + tipSize))
            add(PointF(startX - leftInset - arrowSize + tipSize, anchorY + leftInset + tipSize))
        }
        // The invalidate call makes the view's onDraw run again with the new points.
        view.invalidate()
    }
}
