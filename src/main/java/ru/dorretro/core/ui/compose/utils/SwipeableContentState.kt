/*
 * Two content states: fully expanded or half expanded.
 */
package ru.dorretro.core.ui.compose.utils

import androidx.compose.runtime.Immutable

@Immutable
enum class SwipeableContentState {
    EXPANDED, HALF_EXPANDED
}
