package ru.dorretro.core.ui.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView

/**
 * Returns state that tracks whether the soft keyboard is shown, updated on each global layout
 * pass.
 */
@Composable
fun rememberKeyboardVisibilityState(): MutableState<Boolean> {
    val view = LocalView.current
    val viewTreeObserver = view.viewTreeObserver
    val keyboardStatus =
        remember {
            mutableStateOf(false)
        }
    // Keyed on the observer, so a new observer re-registers the listener and the old one is
    // disposed.
    DisposableEffect(viewTreeObserver) {
        val listener =
            KeyboardObserver(
                rootView = view,
                onShow = { keyboardStatus.value = true },
                onHide = { keyboardStatus.value = false },
            ).also {
                viewTreeObserver.addOnGlobalLayoutListener(it)
            }
        // The returned result removes the listener on dispose, so it does not keep the view alive.
        KeyboardUtilsRememberKeyboardVisibilityStateLambdaLambdaInlinedOnDisposeClosure4x3x1(viewTreeObserver, listener)
    }
    return keyboardStatus
}
