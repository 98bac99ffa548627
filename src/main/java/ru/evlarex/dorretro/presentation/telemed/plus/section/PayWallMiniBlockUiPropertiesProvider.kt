/*
 * Works out a mini block's padding from the blocks just before and after it, reading a fresh list
 * through the blocks lambda on each call. Top spacing is tighter after a header or timer banner,
 * and bottom spacing drops to zero before a paywall.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.dp

import ru.evlarex.dorretro.presentation.telemed.plus.model.BlockTypeUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.model.BlockUiModel

@Immutable
internal class PayWallMiniBlockUiPropertiesProvider(val blocks: () -> List<BlockUiModel>) :
    MiniBlockUiPropertiesProvider {

    @Suppress("CyclomaticComplexMethod")
    override fun paddingFor(type: BlockTypeUiModel): PaddingValues {
        val blocks = blocks()
        // Only the first block of the given type counts. A type that is not found gives -1, which
        // fails the neighbour check and returns the default.
        val pos = blocks.indexOfFirst { it.type == type }
        // Spacing depends on the neighbouring blocks; without both neighbours the default applies
        if (pos - 1 !in blocks.indices || pos + 1 !in blocks.indices) return defaultPadding
        val prev = blocks[pos - 1]
        val next = blocks[pos + 1]
        // Example: for [PAYWALL_HEADER, X, PAYWALL], X gets top 8dp and bottom 0dp.
        return PaddingValues(
            start = 0.dp,
            end = 0.dp,
            top = when (prev.type) {
                BlockTypeUiModel.PAYWALL_HEADER,
                BlockTypeUiModel.BANNER_TIMER,
                -> 8.dp

                else -> 16.dp
            },
            bottom = when (next.type) {
                BlockTypeUiModel.PAYWALL -> 0.dp
                else -> 8.dp
            },
        )
    }
}
