/*
 * Keyboard action that clears focus through clearFocusCompat on the given FocusManager.
 */
package ru.dorretro.feature.diaries.tabs.add

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager
import ru.dorretro.core.ui.extensions.clearFocusCompat

class FocusClearKeyboardAction(
    private val focusManager: FocusManager,
    private val actionType: Int
) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(scope: KeyboardActionScope) {
        // Both branches make the same call, so the result never depends on actionType.
        when (actionType) {
            0 -> focusManager.clearFocusCompat()
            else -> focusManager.clearFocusCompat()
        }
    }
}
