/*
 * Requests a new OTP. It first cancels any running resend timer, clears loading, blanks the
 * timeout text and returns the OTP input to its Input content state.
 */
package ru.dorretro.feature.onboarding.appointment.auth

import ru.dorretro.core.ui.compose.component.OtpInputContentState
import ru.dorretro.core.ui.extensions.digitsOnly
import ru.dorretro.feature.onboarding.form.auth.FormOnboardingAuthViewModel

internal class AppointmentOnboardingAuthScreenAppointmentOnboardingAuthScreenClosure6x1(
    private val viewModel: FormOnboardingAuthViewModel,
) : Function0<Unit> {

    override operator fun invoke() {
        viewModel.resendTimer?.cancel()
        viewModel.state.setLoading(false)
        with(viewModel.state.otpState) {
            timeoutText = ""
            otpInputState.setContentState(OtpInputContentState.Input)
        }
        // The phone is read again from the phone field's text and passed through digitsOnly.
        // Unlike the captcha path, no captcha token is sent.
        val phone = digitsOnly(viewModel.state.phoneState.phoneTextValue.annotatedString.text)
        viewModel.requestOtp(phone = phone, captchaToken = null)
    }
}
