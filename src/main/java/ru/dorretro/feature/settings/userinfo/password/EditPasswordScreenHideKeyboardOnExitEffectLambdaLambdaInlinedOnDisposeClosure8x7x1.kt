/*
 * On dispose, hides the software keyboard through the captured controller. When the controller is
 * null, dispose does nothing.
 */
package ru.dorretro.feature.settings.userinfo.password

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.platform.SoftwareKeyboardController

class EditPasswordScreenHideKeyboardOnExitEffectLambdaLambdaInlinedOnDisposeClosure8x7x1(
    private val keyboardController: SoftwareKeyboardController?
) : DisposableEffectResult {

    override fun dispose() {
        keyboardController?.hide()
    }

}
