/*
 * When its DisposableEffect ends, removes the global layout listener that
 * rememberKeyboardVisibilityState registered, so the disposed composable stops updating keyboard
 * state.
 */
package ru.dorretro.core.ui.utils

import android.view.ViewTreeObserver

import androidx.compose.runtime.DisposableEffectResult

class KeyboardUtilsRememberKeyboardVisibilityStateLambdaLambdaInlinedOnDisposeClosure4x3x1(
    private val viewTreeObserver: ViewTreeObserver,
    private val listener: ViewTreeObserver.OnGlobalLayoutListener
) : DisposableEffectResult {

    override fun dispose() {
        viewTreeObserver.removeOnGlobalLayoutListener(listener)
    }
}
