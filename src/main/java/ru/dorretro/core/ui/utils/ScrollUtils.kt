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
    // Keyed on screenHeight and onScreenScroll, so a new lambda for either rebuilds the connection
    // with the current one.
    return remember(screenHeight, onScreenScroll) { OnScreenScrollConnection(screenHeight, onScreenScroll) }
}
