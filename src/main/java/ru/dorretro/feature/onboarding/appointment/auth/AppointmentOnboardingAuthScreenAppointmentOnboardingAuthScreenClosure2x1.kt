/*
 * A suspend callback that ignores the coroutine scope it receives and only asks the view model to
 * log that the screen was opened.
 */
package ru.dorretro.feature.onboarding.appointment.auth

import kotlinx.coroutines.CoroutineScope
import ru.dorretro.feature.onboarding.form.auth.FormOnboardingAuthViewModel

internal class AppointmentOnboardingAuthScreenAppointmentOnboardingAuthScreenClosure2x1(
    private val viewModel: FormOnboardingAuthViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.logScreenOpened()
    }
}
