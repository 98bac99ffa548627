/*
 * Passes the completed OTP string unchanged to the view model's loginWithOtp. No checking or
 * trimming happens here.
 */
package ru.dorretro.feature.onboarding.appointment.auth

import ru.dorretro.feature.onboarding.form.auth.FormOnboardingAuthViewModel

internal class AppointmentOnboardingAuthScreenAppointmentOnboardingAuthScreenClosure5x1(
    private val viewModel: FormOnboardingAuthViewModel,
) : Function1<String, Unit> {

    override operator fun invoke(code: String) {
        viewModel.loginWithOtp(code = code)
    }
}
