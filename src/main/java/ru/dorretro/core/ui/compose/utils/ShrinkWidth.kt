/*
 * Pager page size equal to a fraction of the available space, rounded, ignoring page spacing: 1080
 * at 0.8 gives 864.
 */
package ru.dorretro.core.ui.compose.utils

import androidx.compose.foundation.pager.PageSize
import androidx.compose.ui.unit.Density
import kotlin.math.roundToInt

class ShrinkWidth(
    private val fraction: Float,
) : PageSize {

    override fun Density.calculateMainAxisPageSize(
        availableSpace: Int,
        pageSpacing: Int,
    ): Int {
        return (availableSpace * fraction).roundToInt()
    }
}
