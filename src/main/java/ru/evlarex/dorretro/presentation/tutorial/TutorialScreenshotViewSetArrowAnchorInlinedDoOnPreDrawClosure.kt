/*
 * Runnable that measures anchorView's position in the window and writes seven arrow points into
 * screenshotView.arrowPoints, then invalidates the view so that onDraw strokes the new path. The
 * arrow starts left of the anchor's vertical centre. It runs left and up to verticalOffset, then
 * right to near windowRight, where arrowSize sets how wide the head opens.
 */
package ru.evlarex.dorretro.presentation.tutorial

import android.graphics.PointF
import android.view.View

class TutorialScreenshotViewSetArrowAnchorInlinedDoOnPreDrawClosure(
    private val anchorView: View,
    private val screenshotView: TutorialScreenshotView,
    private val horizontalOffset: Float,
    private val arrowHalfWidth: Float,
    private val verticalOffset: Float,
    private val windowRight: Float,
    private val rightMargin: Float,
    private val arrowSize: Float
) : Runnable {

    override fun run() {
        val location = IntArray(2)
        // getLocationInWindow writes the left x and top y in window coordinates; only the left
        // edge and the vertical centre are used.
        anchorView.getLocationInWindow(location)
        val aV = location[0]
        val aYM = location[1] + anchorView.height / 2f

        screenshotView.arrowPoints.apply {
            // Clearing first keeps exactly seven points, which onDraw reads by position.
            clear()

            add(PointF(aV - horizontalOffset, aYM)) // A1
            add(PointF(aV - horizontalOffset - arrowHalfWidth, aYM - arrowHalfWidth)) // A2
            add(PointF(aV - horizontalOffset - arrowHalfWidth, verticalOffset + arrowHalfWidth)) // A3
            add(PointF(aV - horizontalOffset, verticalOffset)) // A4
            // With windowRight 1080, rightMargin 16 and horizontalOffset 8, the tip A5 is at x
            // 1056; with arrowSize 12, A6 and A7 sit at x 1044, 12 px above and below it.
            add(PointF(windowRight - rightMargin - horizontalOffset, verticalOffset)) // A5
            add(
                PointF(
                    windowRight - rightMargin - horizontalOffset - arrowSize,
                    verticalOffset - arrowSize
                )
            ) // A6
            add(
                PointF(
                    windowRight - rightMargin - horizontalOffset - arrowSize,
                    verticalOffset + arrowSize
                )
            ) // A7
            // Called after all seven points are added, so the redraw it schedules always sees a
            // complete list.
            screenshotView.invalidate()
        }
    }
}
