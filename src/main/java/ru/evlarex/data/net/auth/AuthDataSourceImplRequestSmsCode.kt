package ru.evlarex.data.net.auth

import java.math.BigInteger

import retrofit2.Response

import ru.evlarex.data.net.auth.model.AuthOtpRequestBody
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.common.model.OtpResponseDto

/**
 * Sends the phone number, captcha token, key (the hash of phone and time) and time to request an
 * SMS code; the code address is passed separately from the body.
 */
internal class AuthDataSourceImplRequestSmsCode(
  private val dataSource: AuthDataSourceImpl,
  private val phone: String,
  private val captchaToken: String?,
  private val key: String,
  private val ts: String,
) {
  suspend operator fun invoke(): Response<ApiResponseDto<OtpResponseDto>> {
    // BigInteger(phone) throws NumberFormatException unless phone is only digits with an optional
    // sign, so a "+" prefix or spaces must be stripped earlier.
    return dataSource.api.sendOtp(
      absoluteUrl = dataSource.authPhoneLoginProvider.getCodeUrl(),
      body = AuthOtpRequestBody(
        phone = BigInteger(phone),
        captchaToken = captchaToken,
        key = key,
        ts = ts
      )
    )
  }
}
