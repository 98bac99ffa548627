package ru.evlarex.data.net.auth

import java.math.BigInteger

import retrofit2.Response

import ru.evlarex.data.net.auth.model.AuthOtpRequestBody
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.common.model.OtpResponseDto

/**
 * Sends the phone number, SMS hash, correlation id and push token to request an SMS code; the
 * client id is passed separately from the body.
 */
internal class AuthDataSourceImplRequestSmsCode(
  private val dataSource: AuthDataSourceImpl,
  private val phone: String,
  private val smsHash: String?,
  private val correlationId: String,
  private val pushToken: String,
) {
  suspend operator fun invoke(): Response<ApiResponseDto<OtpResponseDto>> {
    // BigInteger(phone) throws NumberFormatException unless phone is only digits with an optional
    // sign, so a "+" prefix or spaces must be stripped earlier.
    return dataSource.api.sendOtp(
      absoluteUrl = dataSource.authPhoneLoginProvider.getClientId(),
      body = AuthOtpRequestBody(
        phone = BigInteger(phone),
        smsHash = smsHash,
        correlationId = correlationId,
        pushToken = pushToken
      )
    )
  }
}
