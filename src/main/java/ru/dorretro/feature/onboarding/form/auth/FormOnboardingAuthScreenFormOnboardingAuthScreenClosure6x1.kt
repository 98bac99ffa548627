/*
 * Passes the completed OTP string unchanged to viewModel.loginWithOtp as the code.
 */
package ru.dorretro.feature.onboarding.form.auth

internal class FormOnboardingAuthScreenFormOnboardingAuthScreenClosure6x1(
    private val viewModel: FormOnboardingAuthViewModel
) : (String) -> Unit {

    override fun invoke(otp: String) {
        viewModel.loginWithOtp(code = otp)
    }
}
