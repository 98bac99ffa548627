package ru.evlarex.domain.auth

import java.io.Serializable
import ru.evlarex.data.net.common.exceptions.BackendFailure
import ru.evlarex.domain.auth.model.AuthResult
import ru.evlarex.domain.auth.model.LoginAdditionalData
import ru.evlarex.domain.auth.model.LoginRequest
import ru.evlarex.domain.common.model.CaptchaToken
import ru.evlarex.domain.common.model.OtpResult

/**
 * Login calls return nothing or an AuthResult; failures surface as exceptions.
 */
interface AuthDataSource {

  suspend fun loginByCredentials(login: String, password: String)

  suspend fun loginWithEmail(request: LoginRequest.Email, additionalData: LoginAdditionalData)

  suspend fun signUp(login: String, password: String, confirmation: String)

  suspend fun loginWithVk(request: LoginRequest.Vk, additionalData: LoginAdditionalData)

  /**
   * Unlike the email and VK logins, OTP and Mobile ID logins return an AuthResult to the caller.
   */
  suspend fun loginWithOtp(request: LoginRequest.Otp, additionaData: LoginAdditionalData): AuthResult

  suspend fun getCurrentUser(): CurrentUser

  suspend fun updateConsent(userId: String, partnerConsentAccepted: Boolean)

  /**
   * Declared for Java callers; hash and timestamp must be built from the same phone and time.
   */
  @Throws(BackendFailure::class)
  suspend fun requestOtp(phone: String, captchaToken: CaptchaToken?, hash: String, timestamp: String): OtpResult

  suspend fun checkUserExists(id: String)

  suspend fun refreshToken(token: String)

  suspend fun loginWithMobileId(request: LoginRequest.MobileId, additionalData: LoginAdditionalData): AuthResult
}
