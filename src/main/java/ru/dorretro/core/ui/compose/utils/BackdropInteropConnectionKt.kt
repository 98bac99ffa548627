package ru.dorretro.core.ui.compose.utils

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
