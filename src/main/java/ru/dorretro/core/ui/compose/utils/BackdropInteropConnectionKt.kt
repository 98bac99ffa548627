package ru.dorretro.core.ui.compose.utils

import androidx.compose.runtime.rememberUpdatedState

import androidx.compose.runtime.getValue

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import ru.dorretro.core.ui.compose.modifier.SwipeableStateCopy

@Composable
internal fun rememberBackdropInteropConnection(
    swipeableState: SwipeableStateCopy<*>,
    scrollOffset: () -> Number,
): NestedScrollConnection {
    // The connection is recreated whenever the state or the lambda identity changes. Callers
    // should keep the lambda stable to avoid churn.
    return remember(swipeableState, scrollOffset) {
        BackdropInteropConnection(swipeableState, scrollOffset)
    }
}

/**
 * Connection between a list and the swipeable backdrop behind it: an upward fling goes to the
 * backdrop only while [canPass] says the list is at its very top.
 */
@Composable
fun backdropInteropConnection(
    swipeableState: SwipeableStateCopy<*>,
    canPass: () -> Boolean,
): NestedScrollConnection {
    val currentCanPass by rememberUpdatedState(canPass)
    return remember(swipeableState) {
        BackdropInteropConnection(swipeableState) { if (currentCanPass()) 0 else 1 }
    }
}
