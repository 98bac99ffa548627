/*
 * Hides the software keyboard when the effect returning this result leaves composition; with a
 * null controller nothing happens.
 */
package ru.dorretro.feature.settings.userinfo.email

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.platform.SoftwareKeyboardController

class EditEmailScreenHideKeyboardOnExitEffectLambdaLambdaInlinedOnDisposeClosure7x6x1(
    private val controller: SoftwareKeyboardController?,
) : DisposableEffectResult {
    override fun dispose() {
        controller?.hide()
    }
}
