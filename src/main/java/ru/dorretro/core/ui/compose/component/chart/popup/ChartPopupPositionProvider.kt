/*
 * Computes where a chart popup window goes so that it sits centred above a bar and stays inside
 * the window. The anchor comes from anchorBoundsInChart shifted by barChartWindowOffset; the
 * anchorBounds argument Popup passes in is not read. Each result is also written to offsetState so
 * composition can follow where the popup actually went. equals and hashCode cover only the four
 * constructor values, so Compose can treat providers built from the same inputs as the same.
 */
package ru.dorretro.core.ui.compose.component.chart.popup

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

import kotlin.math.roundToInt

class ChartPopupPositionProvider(
    val anchorBoundsInChart: Rect,
    val barChartWindowOffset: IntOffset,
    val popupSpacing: Dp,
    val density: Density
) : PopupPositionProvider {

    /**
     * Converted once at construction, so a provider keeps the density it was built with.
     */
    val popupSpacingPx = with(density) { popupSpacing.toPx() }

    // Last offset handed out by calculatePosition, observable from composition
    val offsetState = mutableStateOf(IntOffset.Zero)

    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset {

        // The chart-local rectangle is moved into window coordinates. Example: offset x 100, left
        // 40, width 20 gives a centre of 150.
        val globalAnchorCenterX =
            barChartWindowOffset.x + anchorBoundsInChart.left + (anchorBoundsInChart.width / 2f)

        val globalAnchorTop = barChartWindowOffset.y + anchorBoundsInChart.top

        val idealX = globalAnchorCenterX - (popupContentSize.width / 2f)
        // If the popup is wider than the window, maxX clamps to 0, so coerceIn gets a valid range
        // and the popup starts at x = 0.
        val maxX = (windowSize.width - popupContentSize.width).toFloat().coerceAtLeast(0f)
        // Continuing the example: a popup 80 wide gives idealX 110, and a window 400 wide gives
        // maxX 320, so x stays 110.
        val boundedX = idealX.coerceIn(0f, maxX)

        val idealY = globalAnchorTop - popupContentSize.height - popupSpacingPx
        // Only the top edge is clamped. Example: offset y 300, top 50, height 60 and spacing 8 px
        // give 282; a negative value becomes 0.
        val boundedY = if (idealY < 0) 0f else idealY

        val finalOffset = IntOffset(boundedX.roundToInt(), boundedY.roundToInt())

        // The state is written only when the rounded offset changes, so readers are not notified
        // for the same position.
        if (offsetState.value != finalOffset) {
            offsetState.value = finalOffset
        }

        return finalOffset
    }

    /**
     * offsetState and popupSpacingPx are left out because both follow from the compared values or
     * from calls.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChartPopupPositionProvider) return false

        return anchorBoundsInChart == other.anchorBoundsInChart &&
            barChartWindowOffset == other.barChartWindowOffset &&
            popupSpacing == other.popupSpacing &&
            density == other.density
    }

    override fun hashCode(): Int {
        var result = anchorBoundsInChart.hashCode()
        result = 31 * result + barChartWindowOffset.hashCode()
        result = 31 * result + popupSpacing.hashCode()
        result = 31 * result + density.hashCode()
        return result
    }

    override fun toString(): String {
        return "ChartPopupPositionProvider(" +
            "anchorBoundsInChart=$anchorBoundsInChart, " +
            "barChartWindowOffset=$barChartWindowOffset, " +
            "popupSpacing=$popupSpacing, " +
            "density=$density" +
            ")"
    }
}
