/*
 * Disposal result that hides the software keyboard when its effect leaves composition; with a null
 * controller, dispose does nothing.
 */
package ru.dorretro.feature.settings.userinfo.name

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.platform.SoftwareKeyboardController

class EditNameScreenHideKeyboardOnExitEffectLambdaLambdaInlinedOnDisposeClosure7x6x1(
    val controller: SoftwareKeyboardController?,
) : DisposableEffectResult {
    override fun dispose() {
        controller?.hide()
    }
}
