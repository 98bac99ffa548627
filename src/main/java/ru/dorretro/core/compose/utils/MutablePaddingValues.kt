/*
 * Implements PaddingValues whose four sides live in Compose mutable state, so padding can be
 * changed after creation by writing to those fields. Each calculate method reads the matching
 * state value, so composition or layout code that reads it is invalidated when the value changes.
 * All sides start at zero.
 */
package ru.dorretro.core.compose.utils

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

@Stable
class MutablePaddingValues : PaddingValues {

    val bottomPadding = mutableStateOf(0.dp)
    val startPadding = mutableStateOf(0.dp)
    val endPadding = mutableStateOf(0.dp)
    val topPadding = mutableStateOf(0.dp)

    override fun calculateTopPadding(): Dp {
        return topPadding.value
    }

    /**
     * Start and end are logical sides: in Ltr, left is start, and in Rtl, left is end.
     * calculateRightPadding mirrors this, so an Rtl layout swaps them.
     */
    override fun calculateLeftPadding(layoutDirection: LayoutDirection): Dp {
        return when (layoutDirection) {
            LayoutDirection.Ltr -> startPadding.value
            LayoutDirection.Rtl -> endPadding.value
        }
    }

    override fun calculateRightPadding(layoutDirection: LayoutDirection): Dp {
        return when (layoutDirection) {
            LayoutDirection.Ltr -> endPadding.value
            LayoutDirection.Rtl -> startPadding.value
        }
    }

    override fun calculateBottomPadding(): Dp {
        return bottomPadding.value
    }
}
