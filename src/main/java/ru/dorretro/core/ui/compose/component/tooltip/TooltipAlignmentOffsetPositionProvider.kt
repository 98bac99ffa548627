/*
 * Positions a tooltip popup so that the point one Alignment picks on the anchor meets the same
 * point on the popup, then adds an offset. The x is then replaced by one of several horizontal
 * cases, each reporting an arrow x to onArrowPositionX before returning. The y is always the
 * aligned y plus offset.y.
 */
package ru.dorretro.core.ui.compose.component.tooltip

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.center
import androidx.compose.ui.window.PopupPositionProvider

internal class TooltipAlignmentOffsetPositionProvider(
    val alignment: Alignment,
    val offset: IntOffset,
    val minEdge: Float,
    val arrowWidth: Float,
    val arrowPadding: Float,
    val onArrowPositionX: TooltipFloatStateSetter
) : PopupPositionProvider {
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset {
        // Aligning a zero size inside the anchor yields the chosen point, so TopCenter on a
        // 100-wide anchor gives x 50.
        val anchorOffset = alignment.align(IntSize.Zero, anchorBounds.size, layoutDirection)
        // This is subtracted below, so a 200-wide popup gives 100 and x becomes left + 50 - 100.
        val popupOffset = alignment.align(IntSize.Zero, popupContentSize, layoutDirection)

        // Only the horizontal part of the offset is mirrored for right-to-left layouts
        var tooltipOffset = IntOffset.Zero +
            IntOffset(anchorBounds.left, anchorBounds.top) +
            anchorOffset -
            popupOffset +
            IntOffset(offset.x * (if (layoutDirection == LayoutDirection.Ltr) 1 else -1), offset.y)
        val minValue = minEdge - arrowWidth
        val maxValue = windowSize.width - minEdge - arrowPadding
        val popupCenterX = popupContentSize.center.x
        // popupCenterX is half the popup width, not a window position; with minEdge 40 and
        // arrowWidth 24, a 30-wide popup has centre 15 ≤ 16 and lands at x 25.
        if (popupCenterX <= minValue && popupCenterX <= maxValue) {
            onArrowPositionX.invoke(popupCenterX - (arrowWidth + arrowPadding) / 2)
            return IntOffset(x = minEdge.toInt() - popupCenterX, y = tooltipOffset.y)
        } else if (popupContentSize.width >= windowSize.width - (arrowWidth + arrowPadding)) {
            tooltipOffset = tooltipOffset.copy(x = windowSize.center.x - popupCenterX)
            onArrowPositionX.invoke(
                minEdge - tooltipOffset.x - (arrowWidth + arrowPadding) / 2
            )
        } else if (popupCenterX > maxValue) {
            // Too wide for the right limit: the popup ends at the window's right edge and the arrow
            // moves right by the overflow.
            tooltipOffset = tooltipOffset.copy(x = windowSize.width - popupContentSize.width)
            onArrowPositionX.invoke(
                popupCenterX - maxValue + popupCenterX - (arrowWidth + arrowPadding)
            )
        } else if (popupCenterX > minValue) {
            // Any other centre pins the popup to the window's left edge, overriding the aligned x.
            tooltipOffset = tooltipOffset.copy(x = 0)
            onArrowPositionX.invoke(minEdge - (arrowWidth + arrowPadding) / 2)
        } else {
            onArrowPositionX.invoke(minEdge)
        }

        return tooltipOffset
    }
}
