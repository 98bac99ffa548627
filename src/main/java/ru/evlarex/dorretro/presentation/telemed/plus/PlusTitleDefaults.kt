package ru.evlarex.dorretro.presentation.telemed.plus

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Stable
object PlusTitleDefaults {
    /**
     * Title spacing and padding both derive from this, so changing it changes all three.
     */
    val defaultSpacing: Dp = 8.dp
    val titleSpacing: Dp = defaultSpacing
    val titlePadding: Dp = titleSpacing
    /**
     * Only the top differs: 16dp, while the other sides are 8dp.
     */
    val titlePaddingValues: PaddingValues = PaddingValues(
        start = titlePadding,
        top = 16.dp,
        end = titlePadding,
        bottom = titlePadding,
    )
}
