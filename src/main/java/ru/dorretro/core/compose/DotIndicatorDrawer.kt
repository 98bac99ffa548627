/*
 * Draws the indicator on every frame from pixel geometry prepared by DotIndicatorCacheDrawer. It
 * fills the prebuilt path of all dots in the inactive colour, then paints the active dot at a
 * position interpolated from the page plus its fractional offset. When the row is wider than the
 * viewport, the whole drawing is shifted to keep the active dot centred. The page providers and
 * colour states are read inside the draw call.
 */
package ru.dorretro.core.compose

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.graphics.drawscope.translate
import kotlin.math.abs
import kotlin.math.pow

/**
 * Draws the dot indicator content inside drawBehind.
 */
internal class DotIndicatorDrawer(
    private val currentPageProvider: () -> Int,
    private val pageOffsetProvider: () -> Float,
    private val dotRadius: Float,
    private val dotSize: Float,
    private val spacing: Float,
    private val contentWidth: Float,
    private val viewportWidth: Float,
    private val dotsPath: Path,
    private val dotCount: Int,
    private val startPadding: Float,
    private val inactiveColor: State<Color>,
    private val activeColor: State<Color>
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        with(scope) {
            // Clips to the node bounds so that dots shifted by scrolling are not painted outside
            // it.
            clipRect(left = 0f, top = 0f, right = size.width, bottom = size.height) {
                val currentPage = currentPageProvider()
                val pageOffset = pageOffsetProvider()

                // The position is measured from the start of the dot row, without the start
                // padding. For example, page 1 with offset 0.5, 22 px dots and 11 px spacing gives
                // 1.5·33 + 11 = 60.5.
                val activeDotCenterX = (currentPage + pageOffset) * (dotSize + spacing) + dotRadius

                // Keeps the active dot in the middle of the viewport when the dots do not fit
                val scrollOffset = if (contentWidth <= viewportWidth) {
                    // When all dots fit, nothing is shifted.
                    0f
                } else {
                    (activeDotCenterX - viewportWidth / 2).coerceIn(0f, contentWidth - viewportWidth)
                }

                // The scroll is clamped to the overflow. With contentWidth 330 and viewportWidth
                // 200, a centre of 60.5 gives 60.5 − 100, which clamps to 0. A centre of 300 gives
                // 200, which clamps to 130, so the last dot ends at the viewport edge.
                translate(left = -scrollOffset) {
                    // Inactive dots are drawn first so that the active circle paints over them.
                    drawPath(
                        path = dotsPath,
                        color = inactiveColor.value
                    )

                    // Shrinks and fades the active dot when scrolling past the first or the last page
                    val isActiveDotCurrentlyMoving = currentPage == dotCount - 1 && pageOffset > 0 ||
                        currentPage == 0 && pageOffset < 0
                    // The same factor scales both the radius and the alpha. For example, an
                    // overscroll offset of 0.5 gives 0.5³ = 0.125, and an offset of 1 makes the
                    // dot vanish.
                    val activeDotRadiusScale = if (isActiveDotCurrentlyMoving) {
                        (1 - abs(pageOffset)).pow(3)
                    } else {
                        1f
                    }
                    // The start padding is added here because activeDotCenterX excludes it, which
                    // lines the dot up with the ovals in the path.
                    drawCircle(
                        color = activeColor.value,
                        radius = dotRadius * activeDotRadiusScale,
                        center = Offset(startPadding + activeDotCenterX, dotRadius),
                        alpha = activeDotRadiusScale
                    )
                }
            }
        }
    }
}
