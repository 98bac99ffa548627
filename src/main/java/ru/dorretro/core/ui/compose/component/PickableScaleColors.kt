/*
 * Declares how a pickable scale picks each item's color from its index, the item count, the
 * selected index and its selection flag, returned as Compose State.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color

/**
 * Colors of scale item.
 */
@Stable
public interface PickableScaleColors {

    @Composable
    public fun scaleColorState(
        index: Int,
        count: Int,
        selectedIndex: Int,
        isSelected: Boolean,
    ): State<Color>
}
