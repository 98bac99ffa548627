package ru.evlarex.domain.auth

import ru.evlarex.data.net.common.exceptions.BackendFailure
import ru.evlarex.domain.auth.model.LoginAdditionalData
import ru.evlarex.domain.auth.model.LoginRequest
import ru.evlarex.domain.auth.model.LoginResponse
import ru.evlarex.domain.auth.model.MobileIdResponse
import ru.evlarex.domain.auth.model.MobileIdResult
import ru.evlarex.domain.auth.model.PhoneMask
import ru.evlarex.domain.common.model.CaptchaToken
import ru.evlarex.domain.common.model.OtpResult

/**
 * Sign-in calls: the logins return the session to save; failures surface as exceptions.
 */
interface AuthDataSource {

  /**
   * Sends the push token of a user that is not logged in.
   */
  suspend fun setAnonymousPushToken(pushToken: String)

  suspend fun setPushToken(pushToken: String)

  suspend fun sendMobileIdCode(phone: String, authNTId: String, correlation: String)

  suspend fun requestMobileId(phone: String, agreement: Boolean): MobileIdResponse

  suspend fun getMobileIdResult(phone: String, correlation: String): MobileIdResult

  /**
   * Asks for a code sent to phone; key is the hash of the phone and ts, the time it was taken at.
   */
  @Throws(BackendFailure::class)
  suspend fun requestSmsCode(
    phone: String,
    captchaToken: CaptchaToken?,
    key: String,
    ts: String,
  ): OtpResult

  suspend fun loginWithPhone(otp: LoginRequest.Otp, additionalData: LoginAdditionalData): LoginResponse

  suspend fun loginWithMobileId(
    mobileIdRequest: LoginRequest.MobileId,
    additionalData: LoginAdditionalData,
  ): LoginResponse

  suspend fun loginWithVK(request: LoginRequest.Vk, additionalData: LoginAdditionalData): LoginResponse

  suspend fun loginWithEmail(email: LoginRequest.Email, additionalData: LoginAdditionalData): LoginResponse

  suspend fun getPhoneMasks(): List<PhoneMask>
}
