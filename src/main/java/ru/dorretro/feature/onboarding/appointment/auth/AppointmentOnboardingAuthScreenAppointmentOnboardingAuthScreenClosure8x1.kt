/*
 * Forwards the email login click to the view model's onEmailLoginClick and does nothing else.
 */
package ru.dorretro.feature.onboarding.appointment.auth

import ru.dorretro.feature.onboarding.form.auth.FormOnboardingAuthViewModel

internal class AppointmentOnboardingAuthScreenAppointmentOnboardingAuthScreenClosure8x1(
    private val viewModel: FormOnboardingAuthViewModel,
) : Function0<Unit> {

    override operator fun invoke() {
        viewModel.onEmailLoginClick()
    }
}
