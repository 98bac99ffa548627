/*
 * Logs a user in by one of four request kinds, saves the returned session, sends login analytics
 * and emits the outcome as a Flow of Result. createFlow fetches the push token, loginWith builds
 * the shared additional data and dispatches on the request kind, and handleOtp either logs in by
 * phone or, in fallback state, runs a mobile-id code, hash and login sequence. A null response
 * from that sequence makes the flow request a fresh OTP and emit Retry instead of Success.
 */
package ru.evlarex.domain.auth

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.auth.model.LoginAdditionalData
import ru.evlarex.domain.auth.model.LoginRequest
import ru.evlarex.domain.auth.model.LoginResponse
import ru.evlarex.domain.auth.model.LoginResult
import ru.evlarex.domain.auth.model.MobileIdResult
import ru.evlarex.domain.install.GetInstallSourcesInfoUseCase
import ru.evlarex.domain.pushes.GetPushTokenUseCase
import ru.evlarex.domain.session.SessionManager
import ru.evlarex.domain.startup.AppDataSourcePrefs

class LoginUseCaseImpl(
  private val dataSource: AuthDataSource,
  private val sessionManager: SessionManager,
  private val getPushTokenUseCase: GetPushTokenUseCase,
  private val installSourcesInfoUseCase: GetInstallSourcesInfoUseCase,
  private val appDataSourcePrefs: AppDataSourcePrefs,
  private val authAnalyticsUseCase: AuthAnalyticsUseCase,
  private val authRequestOtpUseCase: AuthRequestOtpUseCase,
) : FlowUseCaseImpl<LoginRequest, LoginResult>(),
  LoginUseCase {

  override fun createFlow(param: LoginRequest): Flow<Result<LoginResult>> {
    return flow {
      // A missing or failed push token becomes an empty string, so login still proceeds.
      val pushToken = getPushTokenUseCase(Unit).firstOrNull()?.getOrNull().orEmpty()
      val response = loginWith(param, pushToken)
      if (response == null) {
        // OTP fallback login gave no session: request a new code and ask for a retry
        val phone = (param as LoginRequest.Otp).value.first.phone
        // Each OTP request result is passed on: success is wrapped as Retry carrying the new OTP
        // data, and failure is emitted unchanged.
        authRequestOtpUseCase(AuthRequestOtpParam(phone = phone, token = null)).collect { result ->
          result.onSuccess {
            emit(Result.success(LoginResult.Retry(it)))
          }
          result.onFailure {
            emit(Result.failure(it))
          }
        }
        // Returning here skips session saving and analytics, since both need a non-null response.
        return@flow
      }

      // The session is saved before analytics run, so Success is emitted only after both finish.
      sessionManager.saveSession(response.session)
      // Each request kind gets its own analytics params; for Otp, fromMobileId records whether the
      // fallback path was taken.
      val params = when (param) {
        is LoginRequest.Email -> LoginAnalyticsParams.Email(
          userId = response.userId,
          email = param.value.first,
          isNew = response.session.isNew,
        )
        is LoginRequest.Otp -> LoginAnalyticsParams.Otp(
          phone = param.value.first.phone,
          userId = response.userId,
          isNew = response.session.isNew,
          fromMobileId = param.value.first.isFallbackState,
        )
        is LoginRequest.Vk -> LoginAnalyticsParams.Vk(
          userId = response.userId,
          isNew = response.session.isNew,
        )
        is LoginRequest.MobileId -> LoginAnalyticsParams.MobileId(
          isNew = response.session.isNew,
          userId = response.userId,
          type = response.mobileIdType,
        )
      }
      // collect() runs the analytics flow to completion and discards its values.
      authAnalyticsUseCase(pushToken to params).collect()
      emit(Result.success(LoginResult.Success(response)))
    }
  }

  private suspend fun loginWith(
    request: LoginRequest,
    pushToken: String,
  ): LoginResponse? {
    // The data is built once per login and shared by every branch, including the fallback
    // mobile-id login.
    val data: LoginAdditionalData = getAdditionalData(pushToken)
    return when (request) {
      is LoginRequest.Email -> dataSource.loginWithEmail(request, data)
      is LoginRequest.Otp -> handleOtp(request, data)
      is LoginRequest.Vk -> dataSource.loginWithVK(request, data)
      is LoginRequest.MobileId -> dataSource.loginWithMobileId(request, data)
    }
  }

  /**
   * An onBoardingId of -1 is sent as null (-1 becomes null, 7 stays 7); a failed or empty
   * install-source lookup also gives null.
   */
  private suspend fun getAdditionalData(pushToken: String) =
    LoginAdditionalData(
      onBoardingId = appDataSourcePrefs.onBoardingId.takeIf { it != -1 },
      pushToken = pushToken,
      installSourceJson = installSourcesInfoUseCase(Unit).firstOrNull()?.getOrNull(),
    )

  /**
   * Returns null when the fallback's mobile-id result is not a MobileIdHash; a missing
   * correlationId is sent as an empty string.
   */
  private suspend fun handleOtp(
    otp: LoginRequest.Otp,
    data: LoginAdditionalData,
  ): LoginResponse? {
    return with(otp.value.first) {
      // Outside fallback state this is a single phone login; in fallback state the numbered
      // mobile-id steps run in sequence.
      if (!isFallbackState) {
        dataSource.loginWithPhone(otp, data)
      } else {
        // 1. create user
        dataSource.sendMobileIdCode(
          phone = phone,
          authNTId = otp.value.second,
          correlation = correlationId.orEmpty(),
        )
        // 2. receive a mobile id hash
        val hashResult = dataSource.getMobileIdResult(
          phone = phone,
          correlation = correlationId.orEmpty(),
        )
        (hashResult as? MobileIdResult.MobileIdHash)
          ?.let { result ->
            dataSource.loginWithMobileId(
              LoginRequest.MobileId(
                phone = phone,
                hash = result,
                correlationId = correlationId.orEmpty(),
                userFinishFlow = otp.userFinishFlow,
              ),
              data,
            )
          }
      }
    }
  }
}
