/*
 * Holds the shared padding and shape values for a timer bottom sheet in one stable object.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.dp

@Stable
public object TimerBottomSheetDefaults {
    /**
     * The bottom inset is 32dp, which is double the other sides.
     */
    public val contentPadding: PaddingValues =
        PaddingValues(
            start = 16.dp,
            top = 16.dp,
            end = 16.dp,
            bottom = 32.dp,
        )

    /**
     * Only the top corners are rounded; the bottom corners stay square.
     */
    public val shape: RoundedCornerShape =
        RoundedCornerShape(
            topStart = 16.dp,
            topEnd = 16.dp,
        )
}
