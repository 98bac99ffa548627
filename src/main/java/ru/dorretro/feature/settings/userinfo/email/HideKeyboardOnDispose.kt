/*
 * Acts as a DisposableEffect body shared by three screens. Invoking it does no setup of its own
 * and just returns the result object for the chosen variant, each built around the same possibly
 * null keyboard controller.
 */
package ru.dorretro.feature.settings.userinfo.email

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.platform.SoftwareKeyboardController
import ru.dorretro.feature.settings.userinfo.name.EditNameScreenHideKeyboardOnExitEffectLambdaLambdaInlinedOnDisposeClosure7x6x1
import ru.dorretro.feature.settings.userinfo.password.EditPasswordScreenHideKeyboardOnExitEffectLambdaLambdaInlinedOnDisposeClosure8x7x1

// Variant 0 is the e-mail screen, 1 the name screen, any other the password screen.
class HideKeyboardOnDispose(
    private val controller: SoftwareKeyboardController?,
    private val variant: Int,
) : (DisposableEffectScope) -> DisposableEffectResult {
    /**
     * The scope is unused. The returned result's dispose step is what the effect runs when it
     * leaves composition.
     */
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult =
        when (variant) {
            0 -> EditEmailScreenHideKeyboardOnExitEffectLambdaLambdaInlinedOnDisposeClosure7x6x1(controller)
            1 -> EditNameScreenHideKeyboardOnExitEffectLambdaLambdaInlinedOnDisposeClosure7x6x1(controller)
            else -> EditPasswordScreenHideKeyboardOnExitEffectLambdaLambdaInlinedOnDisposeClosure8x7x1(controller)
        }
}
