/*
 * Runs when captcha input completes. It requests an OTP for the entered phone and sends the
 * token's value along with it.
 */
package ru.dorretro.feature.onboarding.appointment.auth

import ru.evlarex.domain.common.model.CaptchaToken
import ru.dorretro.core.ui.extensions.digitsOnly
import ru.dorretro.feature.onboarding.form.auth.FormOnboardingAuthViewModel

internal class AppointmentOnboardingAuthScreenAppointmentOnboardingAuthScreenClosure7x1(
    private val viewModel: FormOnboardingAuthViewModel,
) : Function1<CaptchaToken, Unit> {

    override operator fun invoke(captchaToken: CaptchaToken) {
        val content = captchaToken.value
        // The phone is read from the phone field's text at the moment the captcha completes, then
        // passed through digitsOnly.
        val phone = digitsOnly(viewModel.state.phoneState.phoneTextValue.annotatedString.text)
        viewModel.requestOtp(phone = phone, captchaToken = content)
    }
}
