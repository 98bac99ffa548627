/*
 * Remembers a ClearableBooleanState that resets after one second.
 */
package ru.dorretro.core.ui.compose.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlin.time.Duration.Companion.seconds

@Composable
fun rememberClearableBooleanState(): ClearableBooleanState {
    val clearDelay = 1.seconds
    // With no keys, one instance lives as long as the call site.
    return remember {
        ClearableBooleanState(clearDelay)
    }
}
