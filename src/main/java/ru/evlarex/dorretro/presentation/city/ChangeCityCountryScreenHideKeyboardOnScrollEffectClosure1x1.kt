/*
 * Checks the list's isScrollInProgress once per call. When no scroll is running at that moment,
 * nothing happens, so the check only takes effect if it is run again while scrolling.
 */
package ru.evlarex.dorretro.presentation.city

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope
import ru.dorretro.core.ui.extensions.clearFocusCompat

// Clears focus and hides the keyboard once the list is being scrolled
internal class ChangeCityCountryScreenHideKeyboardOnScrollEffectClosure1x1(
    private val listState: LazyListState,
    private val focusManager: FocusManager,
    private val keyboardController: SoftwareKeyboardController?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (listState.isScrollInProgress) {
            focusManager.clearFocusCompat()
            // With no keyboard controller available, focus is still cleared but the keyboard is
            // not hidden explicitly.
            if (keyboardController != null) {
                keyboardController.hide()
            }
        }
    }
}
