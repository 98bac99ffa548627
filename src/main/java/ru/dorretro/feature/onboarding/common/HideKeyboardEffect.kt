/*
 * Clears focus and hides the soft keyboard each time a non-null event arrives, and needs no
 * cleanup when the effect leaves.
 */
package ru.dorretro.feature.onboarding.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import ru.dorretro.core.ui.model.UiEvent

@Composable
internal fun HideKeyboardEffect(event: UiEvent<*>?) {
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // The effect reruns whenever event, focusManager or keyboardController changes, so a new event
    // instance triggers hiding again.
    DisposableEffect(event, focusManager, keyboardController) {
        if (event != null) {
            focusManager.clearFocus()
            // If no keyboard controller is available, only the focus is cleared.
            keyboardController?.hide()
        }
        HideKeyboardEffectHideKeyboardEffectLambdaLambdaInlinedOnDisposeClosure3x2x1()
    }
}
