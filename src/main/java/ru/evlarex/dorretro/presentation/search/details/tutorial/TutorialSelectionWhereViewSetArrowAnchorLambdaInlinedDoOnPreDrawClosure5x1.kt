/*
 * Places the seven arrow points for TutorialSelectionWhereView relative to the anchor view's
 * window position and anchorY, then redraws. The arrow leaves the anchor's centre, curves left,
 * runs vertically, turns at anchorY and runs right to a tip near anchorRight.
 */
package ru.evlarex.dorretro.presentation.search.details.tutorial

import android.graphics.PointF
import android.view.View

class TutorialSelectionWhereViewSetArrowAnchorLambdaInlinedDoOnPreDrawClosure5x1(
    private val anchorView: View,
    private val view: TutorialSelectionWhereView,
    private val leftInset: Float,
    private val arrowSize: Float,
    private val anchorY: Float,
    private val anchorRight: Float,
    private val tipSize: Float
) : Runnable {

    override fun run() {
        val location = IntArray(2)
        // With startX 200, leftInset 8, arrowSize 24, centerY 500, anchorY 100, anchorRight 400
        // and tipSize 6, the points are (192,500), (168,476), (168,124), (192,100), (392,100),
        // (386,94) and (386,106). That is a tip pointing right.
        anchorView.getLocationInWindow(location)
        val startX = location[0].toFloat()
        val startY = location[1].toFloat()
        val centerY = startY + anchorView.height / 2f

        view.arrowPoints.apply {
            // Clearing first keeps the list at exactly seven points, however many times this runs.
            clear()
            // start line
            add(PointF(startX - leftInset, centerY))
            // curve
            add(PointF(startX - leftInset - arrowSize, centerY - arrowSize))
            // line to bottom
            add(PointF(startX - leftInset - arrowSize, arrowSize + anchorY))
            // line to tip
            add(PointF(startX - leftInset, anchorY))
            // line to x
            add(PointF(anchorRight - leftInset, anchorY))
            // arrow tip arrow button point
            add(PointF(anchorRight - leftInset - tipSize, anchorY - tipSize))
            add(PointF(anchorRight - leftInset - tipSize, anchorY + tipSize))
        }
        // The invalidate call schedules onDraw to redraw the arrow from the new points.
        view.invalidate()
    }
}
