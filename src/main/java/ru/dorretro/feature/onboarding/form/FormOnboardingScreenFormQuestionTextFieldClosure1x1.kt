/*
 * Requests focus for a text field after a short wait. Its type fits a LaunchedEffect block. When
 * requestFocus is false it does nothing, and if the coroutine is cancelled during the wait, the
 * request is skipped.
 */
package ru.dorretro.feature.onboarding.form

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import ru.dorretro.feature.onboarding.form.utils.FormOnboardingUtils

internal class FormOnboardingScreenFormQuestionTextFieldClosure1x1(
    val requestFocus: Boolean,
    val focusRequester: FocusRequester
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (requestFocus) {
            delay(FormOnboardingUtils.debounceDuration)
            focusRequester.requestFocus()
        }
    }
}
