/*
 * Callbacks for the host: an OTP result with the token string, or cancellation.
 */
package ru.evlarex.dorretro.presentation.auth.addphone

import ru.evlarex.domain.common.model.OtpResult

interface AddPhoneCaptchaListener {

    fun onOtpRequested(otpResult: OtpResult, captchaToken: String?)
    fun onCaptchaCancelled()
}
