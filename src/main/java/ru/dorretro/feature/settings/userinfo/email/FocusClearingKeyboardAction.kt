package ru.dorretro.feature.settings.userinfo.email

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager
import ru.dorretro.core.ui.extensions.clearFocusCompat

// Shared by the e-mail (0) and name screens; both variants behave the same.
class FocusClearingKeyboardAction(
    private val variant: Int,
    private val focusManager: FocusManager,
    private val onDone: () -> Unit,
) : (KeyboardActionScope) -> Unit {
    /**
     * The variant is not read, so every screen gets the same behaviour.
     */
    override fun invoke(scope: KeyboardActionScope) {
        // Focus is cleared before onDone runs, so the keyboard closes before the confirm action.
        focusManager.clearFocusCompat()
        onDone.invoke()
    }
}
