/*
 * Swipe state over RevealAndDismissValue, where confirmStateChange decides whether a new value is
 * accepted.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.runtime.Stable
import ru.dorretro.core.ui.compose.modifier.SwipeableStateCopy

@Stable
class RevealAndDismissState(
    initialValue: RevealAndDismissValue,
    confirmStateChange: (RevealAndDismissValue) -> Boolean,
) : SwipeableStateCopy<RevealAndDismissValue>(initialValue, confirmStateChange = confirmStateChange) {
    /**
     * Suspends, so it must run in a coroutine. It animates or jumps back to Default.
     */
    suspend fun reset(animate: Boolean) {
        if (animate) animateTo(RevealAndDismissValue.Default)
        else snapTo(RevealAndDismissValue.Default)
    }
}
