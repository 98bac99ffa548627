/*
 * Collects errors from a flow and reacts to each one. It shows a toast with the message that
 * UniversalErrorHandler builds for the throwable, then clears focus and hides the soft keyboard.
 */
package ru.dorretro.feature.inapp.fullscreen

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.flow.FlowCollector
import ru.dorretro.core.ui.extensions.clearFocusCompat
import ru.dorretro.core.ui.extensions.showToast
import ru.dorretro.core.ui.utils.UniversalErrorHandler

internal class InAppFullScreenToastErrorEffectClosure1x1x2(
    private val activity: FragmentActivity,
    private val focusManager: FocusManager,
    private val keyboardController: SoftwareKeyboardController?
) : FlowCollector<Throwable> {
    override suspend fun emit(value: Throwable) {
        activity.showToast(
            UniversalErrorHandler.getErrorMessage(value, activity),
            0
        )
        focusManager.clearFocusCompat()
        // The keyboard controller may be null, and in that case only the focus is cleared.
        keyboardController?.hide()
    }
}
