/*
 * Turns an anchor's layout coordinates into a tooltip popup position and stores it in
 * positionState. It compares the anchor's window bounds with the window's visible display frame.
 * It takes a horizontal offset from the frame centre to the anchor centre, and a vertical offset
 * of one anchor height down or up. A fixed alignment picks that side; a null alignment picks the
 * side with more free space.
 */
package ru.dorretro.core.ui.compose.component.tooltip

import android.graphics.Rect
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.unit.IntOffset

/**
 * @param view вью на котором показывается тултип
 * @param alignment фиксированная позиция тултипа относительно вью. null - определяет с какой стороны больше места, рисует и там.
 * @param positionState стейт, куда сохраняется рассчет
 */
internal class TooltipPositionCalculator(
    private val view: View?,
    private val alignment: TooltipAlignment?,
    private val positionState: MutableState<TooltipPopupPosition>,
) : (LayoutCoordinates) -> Unit {

    override fun invoke(coordinates: LayoutCoordinates) {
        // A null view throws here, before positionState is written.
        val view = view!!
        val tooltipRect = if (coordinates == null) {
            TooltipPopupPosition()
        } else {
            val viewDisplayFrame = Rect()
            view.getWindowVisibleDisplayFrame(viewDisplayFrame)
            val componentBounds = coordinates.boundsInWindow()
            // Free space above and below the anchor inside the visible frame, in window pixels;
            // either is negative when the anchor crosses that frame edge.
            val spaceAbove = componentBounds.top - viewDisplayFrame.top
            val spaceBelow = viewDisplayFrame.bottom - componentBounds.bottom
            // Anchor's horizontal midpoint is right minus half the width, e.g. bounds 100..300
            // give 300 - 100 = 200.
            val centerX =
                componentBounds.right - (componentBounds.right - componentBounds.left) / 2f
            // Offset from the frame centre, e.g. centerX 200 in a frame 0..1080 gives 200 - 540 =
            // -340.
            val centerAxisX = centerX - viewDisplayFrame.centerX()
            //Y offset below the anchor: the anchor's height
            val bottom = coordinates.size.height
            //Y offset above the anchor: minus the anchor's height
            val top = -coordinates.size.height
            val bottomXOffset = IntOffset(centerAxisX.toInt(), bottom)
            val topXOffset = IntOffset(centerAxisX.toInt(), top)
            when (alignment) {
                null -> {
                    // The comparison is strict, so equal space on both sides places the tooltip on
                    // Top.
                    if (spaceAbove < spaceBelow) {
                        TooltipPopupPosition(
                            bottomXOffset,
                            TooltipAlignment.Bottom,
                            centerX,
                        )
                    } else {
                        TooltipPopupPosition(
                            topXOffset,
                            TooltipAlignment.Top,
                            centerX,
                        )
                    }
                }

                TooltipAlignment.Bottom -> {
                    TooltipPopupPosition(
                        bottomXOffset,
                        TooltipAlignment.Bottom,
                        centerX,
                    )
                }

                TooltipAlignment.Top -> {
                    TooltipPopupPosition(
                        topXOffset,
                        TooltipAlignment.Top,
                        centerX,
                    )
                }
            }
        }
        positionState.value = tooltipRect
    }
}
