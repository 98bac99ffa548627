/*
 * Holds a suspend block that moves input focus to the given focus requester when it runs; the
 * scope argument is not used.
 */
package ru.dorretro.feature.onboarding.form.auth.phone

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

internal class FormOnboardingAuthPhoneLayoutFormOnboardingAuthPhoneLayoutClosure1x1x1(
    private val focusRequester: FocusRequester,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        focusRequester.requestFocus()
    }
}
