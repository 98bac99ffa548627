package ru.dorretro.core.ui.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection

/**
 * Holder type with no members of its own.
 */
class ScrollUtils

@Composable
fun rememberOnScreenScrollConnection(
    screenHeight: () -> Float,
    onScreenScroll: (Int) -> Unit,
): NestedScrollConnection {
    // Keyed only on screenHeight, so a new onScreenScroll lambda alone keeps the connection built
    // with the first one.
    return remember(screenHeight) { OnScreenScrollConnection(screenHeight, onScreenScroll) }
}
