/*
 * As a suspend effect body, it checks the list state once and, while a scroll is in progress,
 * clears focus and hides the software keyboard.
 */
package ru.evlarex.dorretro.presentation.search.details.booking.screen

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope
import ru.dorretro.core.ui.extensions.clearFocusCompat

internal class GeolocationScreenHideKeyboardOnScrollEffectClosure1x1(
    val listState: LazyListState,
    val focusManager: FocusManager,
    val keyboardController: SoftwareKeyboardController?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The check reads the scroll state only at the moment the body runs. A null keyboard
        // controller just skips the hide.
        if (listState.isScrollInProgress) {
            focusManager.clearFocus()
            keyboardController?.hide()
        }
    }
}
