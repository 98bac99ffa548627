/*
 * Lays items out from the start with no gaps, and pushes the last item to the end when space is
 * left over. Both steps are mirrored for right-to-left layouts.
 */
package ru.dorretro.core.ui.compose.utils

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

@Suppress("TooGenericExceptionThrown")
@Stable
internal object LastItemInTheEndArrangement : Arrangement.Horizontal {
    override val spacing: Dp = 0.dp

    override fun Density.arrange(
        totalSize: Int,
        sizes: IntArray,
        layoutDirection: LayoutDirection,
        outPositions: IntArray,
    ) {
        if (layoutDirection == LayoutDirection.Ltr) {
            var consumedSize = 0
            sizes.forEachIndexed { index, size ->
                outPositions[index] = consumedSize
                consumedSize += size
            }
            if (sizes.isNotEmpty() && consumedSize < totalSize) {
                // last item: aligned to the end
                outPositions[outPositions.size - 1] = totalSize - sizes.last()
            }
        } else {
            // In right-to-left layouts, positions count down from the right edge. With totalSize
            // 100 and sizes 20 and 30, the items get 80 and 50, and then the last item moves to 0.
            var consumedSize = totalSize
            sizes.forEachIndexed { index, size ->
                consumedSize -= size
                outPositions[index] = consumedSize
            }
            if (sizes.isNotEmpty() && consumedSize > 0) {
                outPositions[outPositions.size - 1] = 0
            }
        }
    }
}
