/*
 * Phone number and optional captcha token used to request an OTP.
 */
package ru.evlarex.domain.auth

import ru.evlarex.domain.common.model.CaptchaToken

data class AuthRequestOtpParam(
  val phone: String,
  val token: CaptchaToken?,
)
