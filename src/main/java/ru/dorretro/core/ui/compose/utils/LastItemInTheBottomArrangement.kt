package ru.dorretro.core.ui.compose.utils

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Suppress("TooGenericExceptionThrown")
@Stable
object LastItemInTheBottomArrangement : Arrangement.Vertical {
    override val spacing: Dp = 0.dp

    override fun Density.arrange(
        totalSize: Int,
        sizes: IntArray,
        outPositions: IntArray,
    ) {
        // Items are stacked from the top with no gaps; with 30 and 20 in 100, positions are 0 and
        // 30.
        var consumedSize = 0
        sizes.forEachIndexed { index, size ->
            outPositions[index] = consumedSize
            consumedSize += size
        }
        // Only when space is left over does the last item move; 100 - 20 puts it at 80. Empty
        // sizes leave nothing to move.
        if (sizes.isNotEmpty() && consumedSize < totalSize) {
            // last item: aligned to the bottom
            outPositions[outPositions.size - 1] = totalSize - sizes.last()
        }
    }
}
