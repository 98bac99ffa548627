/*
 * Acts as a no-argument click handler and changes the shared view model state directly before
 * calling requestOtp.
 */
package ru.dorretro.feature.onboarding.form.auth

import ru.dorretro.core.ui.compose.component.OtpInputContentState
import ru.dorretro.core.ui.extensions.digitsOnly

// Resets the OTP input and requests a new code for the entered phone
internal class FormOnboardingAuthScreenFormOnboardingAuthScreenClosure5x1(
    private val viewModel: FormOnboardingAuthViewModel
) : () -> Unit {

    override fun invoke() {
        // Cancels the resend timer only if one exists.
        viewModel.resendTimer?.cancel()

        val state = viewModel.state
        state.setLoading(false)
        state.otpState.timeoutText = ""
        state.otpState.otpInputState.setContentState(OtpInputContentState.Input)

        // The phone comes from the current phone field text passed through digitsOnly, and no
        // captcha token is sent.
        val phone = digitsOnly(state.phoneState.phoneTextValue.text)
        viewModel.requestOtp(phone = phone, captchaToken = null)
    }
}
