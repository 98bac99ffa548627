/*
 * Holds shared defaults for a bottom sheet scaffold, with heights from 0 to 640 dp.
 */
package ru.dorretro.core.compose

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object NpBottomSheetScaffoldDefaults {
    val minHeight: Dp = 0.dp
    val maxHeight: Dp = 640.dp
    /**
     * Only the top corners are rounded, at 16 dp, and the bottom corners stay square.
     */
    val sheetShape: RoundedCornerShape = RoundedCornerShape(
        topStart = 16.dp,
        topEnd = 16.dp,
    )
}
