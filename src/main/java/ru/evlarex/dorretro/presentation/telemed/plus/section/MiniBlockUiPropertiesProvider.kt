/*
 * Contract for choosing a mini block's outer padding from its block type, together with a shared
 * default padding of 16dp on top and 12dp at the bottom.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.dp

import ru.evlarex.dorretro.presentation.telemed.plus.model.BlockTypeUiModel

@Stable
interface MiniBlockUiPropertiesProvider {
    fun paddingFor(type: BlockTypeUiModel): PaddingValues
}

internal val defaultPadding = PaddingValues(
    start = 0.dp,
    end = 0.dp,
    top = 16.dp,
    bottom = 12.dp,
)
