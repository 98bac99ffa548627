/*
 * Moves focus to the number field after waiting FormOnboardingUtils.debounceDuration, but only
 * when shouldRequestFocus is true; otherwise it returns at once, and the CoroutineScope argument
 * is unused.
 */
package ru.dorretro.feature.onboarding.form

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import ru.dorretro.feature.onboarding.form.utils.FormOnboardingUtils

internal class FormOnboardingScreenFormQuestionNumberFieldClosure1x1(
    private val shouldRequestFocus: Boolean,
    private val focusRequester: FocusRequester,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (shouldRequestFocus) {
            // If the coroutine is cancelled during this wait, requestFocus is never reached.
            delay(FormOnboardingUtils.debounceDuration)
            focusRequester.requestFocus()
        }
    }
}
