/*
 * Keyboard action that clears focus with clearFocusCompat and then hides the software keyboard, in
 * that order; the variant only picks a branch.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.detail

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import ru.dorretro.core.ui.extensions.clearFocusCompat

// Clears focus and dismisses the keyboard; all variants behave the same.
class KeyboardDoneAction(
    val focusManager: FocusManager,
    val keyboardController: SoftwareKeyboardController?,
    val variant: Int
) : (KeyboardActionScope) -> Unit {

    /**
     * The scope argument is ignored, and when keyboardController is null only the focus is
     * cleared.
     */
    override fun invoke(scope: KeyboardActionScope) {
        when (variant) {
            0 -> {
                focusManager.clearFocusCompat()
                keyboardController?.hide()
            }
            1 -> {
                focusManager.clearFocusCompat()
                keyboardController?.hide()
            }
            else -> {
                focusManager.clearFocusCompat()
                keyboardController?.hide()
            }
        }
    }
}
