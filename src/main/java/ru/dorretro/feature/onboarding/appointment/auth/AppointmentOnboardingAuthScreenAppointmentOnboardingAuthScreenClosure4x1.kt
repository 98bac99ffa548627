/*
 * A zero-argument callback that forwards a click straight to the view model's submitPhone, with no
 * checks or state changes of its own.
 */
package ru.dorretro.feature.onboarding.appointment.auth

import ru.dorretro.feature.onboarding.form.auth.FormOnboardingAuthViewModel

internal class AppointmentOnboardingAuthScreenAppointmentOnboardingAuthScreenClosure4x1(
    private val viewModel: FormOnboardingAuthViewModel,
) : Function0<Unit> {

    override operator fun invoke() {
        viewModel.submitPhone()
    }
}
