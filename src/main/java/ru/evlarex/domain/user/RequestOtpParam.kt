/*
 * Input for an OTP request: the phone number and an optional captcha token.
 */
package ru.evlarex.domain.user

import ru.evlarex.domain.common.model.CaptchaToken

data class RequestOtpParam(
    val phone: String,
    val token: CaptchaToken?
)
