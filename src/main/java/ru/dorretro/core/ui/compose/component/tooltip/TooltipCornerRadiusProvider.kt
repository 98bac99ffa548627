/*
 * Returns the same constructor-given corner radius for every density and size it is called with.
 */
package ru.dorretro.core.ui.compose.component.tooltip

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density

class TooltipCornerRadiusProvider(private val radius: Float) : (Density, Size) -> Float {

    override fun invoke(density: Density, size: Size): Float {
        return radius
    }
}
