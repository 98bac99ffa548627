package ru.dorretro.core.compose

import androidx.compose.ui.layout.Placeable

/**
 * Layers are placed in list order: background, overlay, centered, bottom, footer, so later lists
 * draw over earlier ones.
 */
internal class `SlideMessageLayoutLambda`(
    private val `backgroundPlaceables`: ArrayList<Placeable>,
    private val `overlayPlaceables`: ArrayList<Placeable>,
    private val `centeredPlaceables`: ArrayList<Placeable>,
    private val `bottomPlaceables`: ArrayList<Placeable>,
    private val `footerPlaceables`: ArrayList<Placeable>,
    private val `width`: Int,
    private val `constraints`: Long,
    private val `position`: SlideMessagePosition,
    private val `height`: Int,
    private val `bottomOffset`: Int,
    private val `bottomPadding`: Int,
    private val `footerX`: Int,
    private val `footerBottomInset`: Int,
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(p1: Placeable.PlacementScope) {
        backgroundPlaceables.forEach { placeable -> Placeable.PlacementScope.f(p1, placeable, 0, 0) }
        overlayPlaceables.forEach { placeable -> Placeable.PlacementScope.f(p1, placeable, 0, 0) }

        // Top puts centered items at y 0; Bottom puts them at height minus bottomOffset.
        val centeredY = when (position) {
            SlideMessagePosition.Top -> 0
            SlideMessagePosition.Bottom -> height - bottomOffset
        }
        centeredPlaceables.forEach { placeable ->
            // The upper 32 bits of the packed value hold the width to center
            val x = (width - (constraints shr 32).toInt()) / 2
            Placeable.PlacementScope.f(p1, placeable, x, centeredY)
        }

        // The bottom and footer offsets are measured up from the layout height, so an inset larger
        // than the height gives a negative y.
        val bottomY = height - bottomPadding
        bottomPlaceables.forEach { placeable -> Placeable.PlacementScope.f(p1, placeable, 0, bottomY) }

        val footerY = height - footerBottomInset
        footerPlaceables.forEach { placeable ->
            Placeable.PlacementScope.f(p1, placeable, footerX, footerY)
        }
    }
}
