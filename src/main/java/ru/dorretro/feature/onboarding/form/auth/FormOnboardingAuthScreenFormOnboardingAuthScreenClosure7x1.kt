/*
 * Finishes the captcha step by requesting an OTP with the token's value and the phone field text
 * passed through digitsOnly.
 */
package ru.dorretro.feature.onboarding.form.auth

import ru.evlarex.domain.common.model.CaptchaToken
import ru.dorretro.core.ui.extensions.digitsOnly

internal class FormOnboardingAuthScreenFormOnboardingAuthScreenClosure7x1(
    private val viewModel: FormOnboardingAuthViewModel
) : (CaptchaToken) -> Unit {

    override fun invoke(token: CaptchaToken) {
        viewModel.requestOtp(
            phone = digitsOnly(viewModel.state.phoneState.phoneTextValue.text),
            captchaToken = token.value
        )
    }
}
