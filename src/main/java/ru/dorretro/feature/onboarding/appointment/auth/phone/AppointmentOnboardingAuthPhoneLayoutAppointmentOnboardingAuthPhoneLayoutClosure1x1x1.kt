/*
 * Suspending callback that asks the captured focus requester for focus when run in a coroutine;
 * the requester must already be attached to a focusable element.
 */
package ru.dorretro.feature.onboarding.appointment.auth.phone

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

internal class AppointmentOnboardingAuthPhoneLayoutAppointmentOnboardingAuthPhoneLayoutClosure1x1x1(
    private val focusRequester: FocusRequester
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        focusRequester.requestFocus()
    }
}
