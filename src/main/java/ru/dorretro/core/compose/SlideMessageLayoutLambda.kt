/*
 * Places a slide message's measured children in five groups. Background and overlay pieces go to
 * the top-left corner. Centered pieces share one x offset and sit at the top or near the bottom.
 * Bottom and footer pieces go at fixed distances above height. Every group uses placeRelative, so
 * x offsets mirror in right-to-left layouts.
 */
package ru.dorretro.core.compose

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntSize

internal class `SlideMessageLayoutLambda`(
    private val `backgroundPlaceables`: List<Placeable>,
    private val `overlayPlaceables`: List<Placeable>,
    private val `centeredPlaceables`: List<Placeable>,
    private val `bottomPlaceables`: List<Placeable>,
    private val `footerPlaceables`: List<Placeable>,
    private val `width`: Int,
    private val `constraints`: IntSize,
    private val `position`: SlideMessagePosition,
    private val `height`: Int,
    private val `bottomOffset`: Int,
    private val `bottomPadding`: Int,
    private val `footerX`: Int,
    private val `footerBottomInset`: Int,
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(p1: Placeable.PlacementScope) {
        backgroundPlaceables.forEach { placeable -> with(p1) { placeable.placeRelative(0, 0) } }
        overlayPlaceables.forEach { placeable -> with(p1) { placeable.placeRelative(0, 0) } }

        // Top pins centered pieces to y 0; Bottom puts their top edge bottomOffset above height,
        // so height 800 and bottomOffset 120 give y 680.
        val centeredY = when (position) {
            SlideMessagePosition.Top -> 0
            SlideMessagePosition.Bottom -> height - bottomOffset
        }
        // x is the same for every centered piece: width 400 and constraints.width 300 give x 50.
        centeredPlaceables.forEach { placeable ->
            // The width of the measured block is what is centered
            val x = (width - constraints.width) / 2
            with(p1) { placeable.placeRelative(x, centeredY) }
        }

        val bottomY = height - bottomPadding
        bottomPlaceables.forEach { placeable -> with(p1) { placeable.placeRelative(0, bottomY) } }

        // The footer's top edge sits footerBottomInset above height, shifted right by footerX.
        val footerY = height - footerBottomInset
        footerPlaceables.forEach { placeable ->
            with(p1) { placeable.placeRelative(footerX, footerY) }
        }
    }
}
