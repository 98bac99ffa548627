/*
 * Implements the domain auth data source on top of a Retrofit API. It covers push token
 * registration, Mobile ID request and polling, SMS code requests, logins by phone, Mobile ID, VK
 * and email, and the phone mask list. Every call runs inside executeWithResponse or
 * executeWithEmptyResponse from RetrofitDataSource, and fields that the result depends on pass
 * through orThrow. Each login sends the LoginAdditionalData values together with the token from
 * mindboxRepository. Each resulting session gets the device id from uniqueDeviceIdProvider and
 * shouldRequestPlacement from the onboarding form data.
 */
package ru.evlarex.data.net.auth

import java.math.BigInteger
import java.util.Locale
import ru.evlarex.data.net.ApiBoolean
import ru.evlarex.data.net.RetrofitDataSource
import ru.evlarex.data.net.auth.model.AuthByEmailRequestDto
import ru.evlarex.data.net.auth.model.AuthByMobileIdRequestDto
import ru.evlarex.data.net.auth.model.AuthByPhoneRequestDto
import ru.evlarex.data.net.auth.model.AuthByVKRequestDto
import ru.evlarex.data.net.auth.model.AuthMobileIdRequestBody
import ru.evlarex.data.net.auth.model.MobileIdResultStatusDto
import ru.evlarex.data.net.auth.model.MobileIdTypeDto
import ru.evlarex.data.net.auth.model.toLoginResponse
import ru.evlarex.data.net.common.model.toOtpResult
import ru.evlarex.domain.analytics.models.nullIfBlank
import ru.evlarex.domain.app.UniqueDeviceIdProvider
import ru.evlarex.domain.auth.AuthDataSource
import ru.evlarex.domain.auth.model.LoginAdditionalData
import ru.evlarex.domain.auth.model.LoginRequest
import ru.evlarex.domain.auth.model.LoginResponse
import ru.evlarex.domain.auth.model.MobileIdResponse
import ru.evlarex.domain.auth.model.MobileIdResult
import ru.evlarex.domain.auth.model.MobileIdType
import ru.evlarex.domain.common.model.CaptchaToken
import ru.evlarex.domain.common.model.OtpResult
import ru.evlarex.domain.auth.model.PhoneMask
import ru.evlarex.domain.onboarding.OnboardingDataSource
import ru.evlarex.domain.pushes.MindboxRepository
import ru.evlarex.domain.session.model.LoginType
import ru.evlarex.domain.session.model.Session
import ru.evlarex.domain.utils.LocaleUtils

/**
 * Phone strings are turned into BigInteger before sending, so a phone with spaces, dashes or
 * letters throws NumberFormatException before any request is made.
 */
internal class AuthDataSourceImpl(
  internal val api: AuthApi,
  internal val authPhoneLoginProvider: AuthPhoneLoginProvider,
  internal val mindboxRepository: MindboxRepository,
  private val uniqueDeviceIdProvider: UniqueDeviceIdProvider,
  private val onboardingDataSource: OnboardingDataSource,
) : AuthDataSource, RetrofitDataSource {

  /**
   * The push token of a user that is not logged in, sent with device "Android".
   */
  override suspend fun setAnonymousPushToken(pushToken: String) {
    // The helper object is built with this data source and invoked at once inside
    // executeWithEmptyResponse, so any response body is discarded.
    executeWithEmptyResponse { AuthDataSourceImplSetAnonymousPushToken(this, pushToken)() }
  }

  override suspend fun setPushToken(pushToken: String) {
    // Same call shape as the anonymous variant, but it goes through its own helper for the
    // logged-in case.
    executeWithEmptyResponse { AuthDataSourceImplSetPushToken(this, pushToken)() }
  }

  /**
   * Phone, authNTId and correlation are handed to the helper unchanged; nothing is returned on
   * success.
   */
  override suspend fun sendMobileIdCode(phone: String, authNTId: String, correlation: String) {
    executeWithEmptyResponse { AuthDataSourceImplSendMobileIdCode(this, phone, authNTId, correlation)() }
  }

  override suspend fun requestMobileId(phone: String, agreement: Boolean): MobileIdResponse {
    val model = executeWithResponse {
      // The agreement flag is converted with ApiBoolean.fromBoolean rather than sent as a raw
      // Kotlin Boolean.
      api.seamlessMobileIdAuth(AuthMobileIdRequestBody(phone = BigInteger(phone), pdAgreement = ApiBoolean.fromBoolean(agreement)))
    }.data.orThrow()
    // nullIfBlank runs before orThrow, so an empty or whitespace-only hheUri or correlationId is
    // handled the same way as a missing one.
    return MobileIdResponse(
      hheUri = model.hheUri.nullIfBlank().orThrow(),
      correlationId = model.correlationId.nullIfBlank().orThrow()
    )
  }

  override suspend fun getMobileIdResult(phone: String, correlation: String): MobileIdResult {
    val model = executeWithResponse { api.getMobileIdResult(BigInteger(phone), correlation) }.data.orThrow()
    // OK yields a hash only when loginHash is non-blank. SMS_SENT yields Otp. For example, status
    // OK with loginHash "  " gives null, which then reaches the final orThrow.
    return model.status.orThrow()
      .let { status ->
        when (status) {
          MobileIdResultStatusDto.OK -> {
            model.loginHash?.takeIf { hash -> hash.isNotBlank() }?.let { hash ->
              MobileIdResult.MobileIdHash(hash)
            }
          }

          MobileIdResultStatusDto.SMS_SENT -> {
            MobileIdResult.Otp
          }
        }
      }
      .orThrow()
  }

  override suspend fun requestSmsCode(
    phone: String,
    captchaToken: CaptchaToken?,
    key: String,
    ts: String,
  ): OtpResult {
    val model = executeWithResponse {
      // A null captcha token is sent as null; key and ts pass through untouched.
      AuthDataSourceImplRequestSmsCode(this, phone, captchaToken?.value, key, ts)()
    }.data.orThrow()
    // The requested phone is passed to the mapper along with the response model.
    return model.toOtpResult(phone)
  }

  override suspend fun loginWithPhone(otp: LoginRequest.Otp, additionalData: LoginAdditionalData): LoginResponse {
    val response = executeWithResponse {
      // The login URL is fetched from authPhoneLoginProvider on every call and sent as an absolute
      // URL. The OTP pair holds the phone holder in first and the SMS code in second.
      api.loginByPhone(
        absoluteUrl = authPhoneLoginProvider.getLoginUrl(),
        request = AuthByPhoneRequestDto(
          phone = BigInteger(otp.value.first.phone),
          smsCode = otp.value.second,
          pushToken = additionalData.pushToken,
          mindboxToken = mindboxRepository.getPushToken(),
          installSourcesJson = additionalData.installSourceJson,
          onBoardingId = additionalData.onBoardingId,
          userFinishFlow = otp.userFinishFlow?.value,
        ),
      )
    }.data.orThrow()
    // Session building is delegated to toLoginResponse, with shouldRequestPlacement passed as
    // needRegistrationCycle.
    return response.toLoginResponse(
      loginType = LoginType.PHONE,
      uuid = uniqueDeviceIdProvider.getUniqueDeviceId(),
      needRegistrationCycle = onboardingDataSource.getFormData().shouldRequestPlacement,
    )
  }

  override suspend fun loginWithMobileId(
    mobileIdRequest: LoginRequest.MobileId,
    additionalData: LoginAdditionalData,
  ): LoginResponse {
    val response = executeWithResponse {
      api.loginByMobileId(
        AuthByMobileIdRequestDto(
          phone = BigInteger(mobileIdRequest.phone),
          hash = mobileIdRequest.hash.value,
          correlationId = mobileIdRequest.correlationId,
          pushToken = additionalData.pushToken,
          mindboxToken = mindboxRepository.getPushToken(),
          installSourcesJson = additionalData.installSourceJson,
          onBoardingId = additionalData.onBoardingId,
          userFinishFlow = mobileIdRequest.userFinishFlow?.value,
        )
      )
    }.data.orThrow()
    // The session is built here instead of through toLoginResponse. A missing expiresIn becomes 0,
    // a missing isCityDetected becomes true, and isPushTokenSent is always true. Mobile ID logins
    // are recorded as LoginType.PHONE.
    val session =
      Session.createUser(
        loginType = LoginType.PHONE,
        accessToken = response.accessToken.orThrow(),
        tokenType = response.tokenType.orThrow(),
        isPushTokenSent = true,
        expiresIn = response.expiresIn ?: 0,
        isNew = response.isNew.orThrow(),
        uuid = uniqueDeviceIdProvider.getUniqueDeviceId(),
        isCityDetected = response.isCityDetected ?: true,
        shouldRequestPlacement = onboardingDataSource.getFormData().shouldRequestPlacement,
      )
    // The DTO types map one to one onto domain types (PUSH to SIM_PUSH, SMS to SMS_OTP). A missing
    // mobileIdType stays null.
    return LoginResponse(
      userId = response.userId,
      session = session,
      mobileIdType = response.mobileIdType
        ?.let { type ->
          when (type) {
            MobileIdTypeDto.SEAMLESS -> MobileIdType.SEAMLESS
            MobileIdTypeDto.PUSH -> MobileIdType.SIM_PUSH
            MobileIdTypeDto.SMS -> MobileIdType.SMS_OTP
          }
        },
    )
  }

  override suspend fun loginWithVK(request: LoginRequest.Vk, additionalData: LoginAdditionalData): LoginResponse {
    val response = executeWithResponse {
      // The numeric VK user id is sent as a string; phone and email are sent as they are, even
      // when null.
      api.loginByVk(
        AuthByVKRequestDto(
          userId = request.userId.toString(),
          accessToken = request.accessToken,
          phone = request.phone,
          email = request.email,
          pushToken = additionalData.pushToken,
          mindboxToken = mindboxRepository.getPushToken(),
          installSourcesJson = additionalData.installSourceJson,
          onBoardingId = additionalData.onBoardingId,
          userFinishFlow = request.userFinishFlow?.value,
        )
      )
    }.data.orThrow()
    // Same defaults as the Mobile ID session (expiresIn 0, isCityDetected true), but the login
    // type is LoginType.EMAIL.
    val session =
      Session.createUser(
        loginType = LoginType.EMAIL,
        accessToken = response.accessToken.orThrow(),
        tokenType = response.tokenType.orThrow(),
        isPushTokenSent = true,
        expiresIn = response.expiresIn ?: 0,
        isNew = response.isNew.orThrow(),
        uuid = uniqueDeviceIdProvider.getUniqueDeviceId(),
        isCityDetected = response.isCityDetected ?: true,
        shouldRequestPlacement = onboardingDataSource.getFormData().shouldRequestPlacement,
      )
    // VK logins never carry a Mobile ID type.
    return LoginResponse(
      userId = response.userId,
      session = session,
      mobileIdType = null,
    )
  }

  override suspend fun loginWithEmail(email: LoginRequest.Email, additionalData: LoginAdditionalData): LoginResponse {
    val response = executeWithResponse {
      // The email pair holds the address in first and the password in second.
      api.loginByEmail(
        AuthByEmailRequestDto(
          email = email.value.first,
          password = email.value.second,
          pushToken = additionalData.pushToken,
          mindboxToken = mindboxRepository.getPushToken(),
          installSourcesJson = additionalData.installSourceJson,
          onBoardingId = additionalData.onBoardingId,
          userFinishFlow = email.userFinishFlow?.value,
        )
      )
    }.data.orThrow()
    // Same mapping as the phone login, but with LoginType.EMAIL.
    return response.toLoginResponse(
      loginType = LoginType.EMAIL,
      uuid = uniqueDeviceIdProvider.getUniqueDeviceId(),
      needRegistrationCycle = onboardingDataSource.getFormData().shouldRequestPlacement,
    )
  }

  /**
   * A null mask list yields an empty result. Ids come from the position in the raw list, so they
   * start at 1 and skipped entries leave gaps. For example, if entry 1 is skipped, the ids are 1
   * and 3.
   */
  override suspend fun getPhoneMasks(): List<PhoneMask> =
    executeWithResponse { api.getPhoneMasks() }.data.orThrow()
      .phoneMasks.orEmpty()
      .mapIndexedNotNull { index, masks ->
        val phoneCode = masks.phoneCode
        val countryCode = masks.countryCode
        val mask = masks.mask
        // masks without a country code, phone code or mask are skipped
        if (phoneCode != null && countryCode != null && mask != null) {
          // isPopular is true only when the field is exactly true; null counts as false.
          PhoneMask(
            id = index.toLong() + 1L,
            phoneCode = phoneCode,
            countryCode = countryCode,
            name = masks.countryName
              .orEmpty()
              .ifBlank {
                // A blank or missing countryName falls back to the country name in the default
                // locale. For example, code "RU" under an English locale gives "Russia".
                Locale("", masks.countryCode).getDisplayCountry(LocaleUtils.getDefaultLocale())
              },
            mask = mask,
            isPopular = masks.isPopular == true,
            flagImg = masks.flagImg,
          )
        } else {
          // mapIndexedNotNull drops this null entry, but the index has already been used, which
          // creates the id gap.
          null
        }
      }
}
