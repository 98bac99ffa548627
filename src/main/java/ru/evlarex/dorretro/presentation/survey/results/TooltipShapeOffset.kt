/*
 * Returns half the triangle width minus topLeft and ignores density and size. For example, width
 * 20 and topLeft 4 give 6.
 */
package ru.evlarex.dorretro.presentation.survey.results

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density

class TooltipShapeOffset(
    private val triangleWidth: Float,
    private val topLeft: Float,
) : (Density, Size) -> Float {

    override fun invoke(density: Density, size: Size): Float {
        return (triangleWidth / 2) - topLeft
    }
}
