/*
 * Keyboard action handler whose case, fixed at construction, decides what happens when the action
 * fires. Cases 5, 14 and 19 move focus to the next element below. Every other case, including any
 * value outside 0 to 20, clears focus through clearFocusCompat. The KeyboardActionScope passed in
 * is never read.
 */
package ru.evlarex.dorretro.presentation.patients.disease

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import ru.dorretro.core.ui.extensions.clearFocusCompat
import ru.dorretro.feature.settings.userinfo.password.validatorErrorMessages

class KeyboardFocusClearAction(
    private val focusManager: FocusManager,
    private val case: Int,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        when (case) {
            0 -> focusManager.clearFocusCompat()
            1 -> focusManager.clearFocusCompat()
            2 -> focusManager.clearFocusCompat()
            3 -> focusManager.clearFocusCompat()
            4 -> focusManager.clearFocusCompat()
            // Moving focus down carries input on to the element below instead of ending it.
            5 -> focusManager.moveFocus(FocusDirection.Down)
            6 -> focusManager.clearFocusCompat()
            7 -> focusManager.clearFocusCompat()
            8 -> focusManager.clearFocusCompat()
            9 -> focusManager.clearFocusCompat()
            10 -> focusManager.clearFocusCompat()
            11 -> focusManager.clearFocusCompat()
            12 -> focusManager.clearFocusCompat()
            13 -> focusManager.clearFocusCompat()
            14 -> focusManager.moveFocus(FocusDirection.Down)
            15 -> focusManager.clearFocusCompat()
            16 -> focusManager.clearFocusCompat()
            17 -> focusManager.clearFocusCompat()
            18 -> focusManager.clearFocusCompat()
            19 -> {
                validatorErrorMessages
                focusManager.moveFocus(FocusDirection.Down)
            }
            20 -> focusManager.clearFocusCompat()
            else -> focusManager.clearFocusCompat()
        }
    }
}
