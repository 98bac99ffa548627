/*
 * Computes the seven arrow points for a TutorialSelectionFilterView from an anchor view's window
 * position and fixed offsets. It replaces the view's arrowPoints in the order onDraw reads them,
 * then invalidates the view so the arrow is redrawn. Points 0 to 3 shape the two rounded corners
 * of the shaft, point 4 is the tip, and points 5 and 6 are the barbs.
 */
package ru.evlarex.dorretro.presentation.search.details.tutorial

import android.graphics.PointF
import android.view.View

internal class TutorialSelectionFilterViewSetArrowAnchorLambdaInlinedDoOnPreDrawClosure5x1(
    private val anchorView: View,
    private val filterView: TutorialSelectionFilterView,
    private val horizontalOffset: Float,
    private val arrowHalfWidth: Float,
    private val verticalOffset: Float,
    private val anchorRight: Float,
    private val arrowTipSize: Float,
) : Runnable {
    override fun run() {
        val locationOnScreen = IntArray(2)
        anchorView.getLocationInWindow(locationOnScreen)
        // The local anchorRight holds the anchor's window x and shadows the constructor property.
        // Points 4 to 6 reach the constructor value through this.anchorRight.
        val anchorRight = locationOnScreen.first().toFloat()
        val anchorTop = locationOnScreen.last().toFloat() + anchorView.height / 2f

        // Clearing first keeps the list at exactly seven points when this runs more than once.
        filterView.arrowPoints.clear()

        val pathStartAnchorPoint = anchorRight - horizontalOffset
        filterView.arrowPoints.add(
            PointF(
                /* x = */ pathStartAnchorPoint,
                /* y = */ anchorTop
            )
        )
        filterView.arrowPoints.add(
            PointF(
                /* x = */ pathStartAnchorPoint - arrowHalfWidth,
                /* y = */ anchorTop - arrowHalfWidth
            )
        )
        filterView.arrowPoints.add(
            PointF(
                /* x = */ pathStartAnchorPoint - arrowHalfWidth,
                /* y = */ verticalOffset + arrowHalfWidth
            )
        )
        filterView.arrowPoints.add(
            PointF(
                /* x = */ pathStartAnchorPoint,
                /* y = */ verticalOffset
            )
        )
        filterView.arrowPoints.add(
            PointF(
                /* x = */ this.anchorRight - horizontalOffset,
                /* y = */ verticalOffset
            )
        )
        // The barbs sit arrowTipSize back along x and arrowTipSize above and below the tip. With
        // the tip at (300, 50) and a size of 10, they land at (290, 40) and (290, 60).
        filterView.arrowPoints.add(
            PointF(
                /* x = */ this.anchorRight - horizontalOffset - arrowTipSize,
                /* y = */ verticalOffset - arrowTipSize
            )
        )
        filterView.arrowPoints.add(
            PointF(
                /* x = */ this.anchorRight - horizontalOffset - arrowTipSize,
                /* y = */ verticalOffset + arrowTipSize
            )
        )
        filterView.invalidate()
    }
}
