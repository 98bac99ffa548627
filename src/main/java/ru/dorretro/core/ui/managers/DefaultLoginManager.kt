/*
 * Runs phone login in two stages: starting authentication, which may send an OTP, then confirming
 * the code with it. The current OTP result lives in the SavedStateHandle under one key. handle and
 * emitLoginResult write it, and login reads it, so login fails with a reset request until a
 * SentOtp or Retry result has been stored. Both public methods return cold flows of events that do
 * nothing until collected. getAuthRequest picks between a MobileId and a Default request, using
 * the VPN status as one condition.
 */
package ru.dorretro.core.ui.managers

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import ru.evlarex.data.net.common.exceptions.ApiException
import ru.evlarex.data.net.common.exceptions.ForbiddenFailure
import ru.evlarex.data.net.common.exceptions.NoInternetFailure
import ru.evlarex.data.net.common.exceptions.TooManyRequestsException
import ru.evlarex.data.net.common.exceptions.ValidationException
import ru.evlarex.domain.auth.AuthDataSource
import ru.evlarex.domain.auth.AuthUseCase
import ru.evlarex.domain.auth.LoginUseCase
import ru.evlarex.domain.auth.model.AuthRequest
import ru.evlarex.domain.auth.model.AuthResult
import ru.evlarex.domain.auth.model.LoginRequest
import ru.evlarex.domain.auth.model.LoginResult
import ru.evlarex.domain.common.model.OtpResult
import ru.evlarex.domain.home.GetVpnStatusUseCase
import ru.evlarex.domain.onboarding.model.OnboardingSourceFlow
import ru.dorretro.core.ui.R
import ru.dorretro.core.ui.extensions.isRussianPhoneNumber

@Suppress("TooManyFunctions")
internal class DefaultLoginManager(
    private val context: Context,
    private val savedStateHandle: SavedStateHandle,
    internal val authUseCase: AuthUseCase,
    private val loginUseCase: LoginUseCase,
    internal val authDataSource: AuthDataSource,
    private val getVpnStatusUseCase: GetVpnStatusUseCase,
) : LoginManager {

    /**
     * Maps an auth Result to StartEvents: success emits Success, and failure emits Failure paired
     * with a user-facing message. An ApiException prefers its phone-field error and falls back to
     * its own message when that is blank. Every other error uses the generic communication string.
     */
    internal suspend fun FlowCollector<LoginManager.StartEvent>.handle(result: Result<AuthResult>) {
        result.getOrNull()?.let { authResult ->
            if (authResult is AuthResult.SentOtp) {
                // The sent OTP is stored before Success is emitted so that collectors reacting to
                // it can already read it through otpResult.
                otpResult = authResult.value
            }
            emit(LoginManager.StartEvent.Success(authResult))
        }
        result.exceptionOrNull()?.let { throwable ->
            val message = when (throwable) {
                is NoInternetFailure -> context.getString(R.string.mobile_communication_error)
                is ApiException -> throwable.errors?.phoneMessage.orEmpty().ifBlank { throwable.message.orEmpty() }
                else -> context.getString(R.string.mobile_communication_error)
            }
            emit(LoginManager.StartEvent.Failure(throwable to message))
        }
    }

    /**
     * A Retry result replaces the stored OTP before Success is emitted, so a later login call
     * confirms against the new value.
     */
    internal suspend fun emitLoginResult(
        collector: FlowCollector<LoginManager.ContinueEvent>,
        result: LoginResult,
    ) {
        if (result is LoginResult.Retry) {
            otpResult = result.value
        }
        collector.emit(LoginManager.ContinueEvent.Success(result))
    }

    private suspend fun performLogin(
        otpResult: OtpResult,
        code: String,
        onboardingSourceFlow: OnboardingSourceFlow,
    ): Result<LoginResult> {
        // Only the first emitted result is used; first() throws if the use case flow completes
        // without emitting.
        return loginUseCase(LoginRequest.Otp(otpResult to code, onboardingSourceFlow)).first()
    }

    /**
     * Backed by the SavedStateHandle rather than a field, so the value lives as long as that
     * handle's state; null when nothing is stored.
     */
    override var otpResult: OtpResult?
        get() = savedStateHandle[KEY_OTP_RESULT]
        set(value) {
            savedStateHandle[KEY_OTP_RESULT] = value
        }

    override fun login(
        code: String,
        onboardingSourceFlow: OnboardingSourceFlow,
    ): Flow<LoginManager.ContinueEvent> = flow {
        // A local copy lets the null check smart-cast and keeps both login attempts on the same
        // OTP even if the property changes meanwhile.
        val otpResult = otpResult
        if (otpResult == null) {
            // With no stored OTP the flow fails at once, without emitting Loading, and asks the
            // caller to reset.
            emit(LoginManager.ContinueEvent.Failure(isMaxAttemptsReached = false, resetOtp = true))
            return@flow
        }
        emit(LoginManager.ContinueEvent.Loading)
        val firstResult = performLogin(otpResult, code, onboardingSourceFlow)
        if (firstResult.isSuccess) {
            emitLoginResult(this, firstResult.getOrThrow())
            return@flow
        }
        val firstException = firstResult.exceptionOrNull() ?: return@flow
        // Outside the fallback state any failure is reported immediately, with no second attempt.
        if (!otpResult.isFallbackState) {
            emit(firstException.toContinueFailure())
            return@flow
        }
        // In the fallback state the login is retried once, unless the error is final
        when (firstException) {
            is ForbiddenFailure,
            is ValidationException,
            is TooManyRequestsException,
            -> {
                emit(firstException.toContinueFailure())
                return@flow
            }
        }
        // The second attempt reuses the same code and OTP; if it fails too, the error is mapped
        // the same way. For example, two NoInternetFailure errors end in
        // Failure(isMaxAttemptsReached = false, resetOtp = true).
        val secondResult = performLogin(otpResult, code, onboardingSourceFlow)
        if (secondResult.isSuccess) {
            emitLoginResult(this, secondResult.getOrThrow())
            return@flow
        }
        secondResult.exceptionOrNull()?.let { emit(it.toContinueFailure()) }
    }

    /**
     * The flow body is a closure object that receives this manager and the call's inputs.
     */
    override fun loginOrStartOtpFlow(
        phone: String,
        useMobileId: Boolean?,
        onboardingSourceFlow: OnboardingSourceFlow,
    ): Flow<LoginManager.StartEvent> = flow(
        DefaultLoginManagerLoginOrStartOtpFlowClosure(this, phone, useMobileId, onboardingSourceFlow),
    )

    internal suspend fun getAuthRequest(
        phone: String,
        useMobileId: Boolean?,
        onboardingSourceFlow: OnboardingSourceFlow,
    ): AuthRequest {
        // Waits at most one second. A timeout, an empty flow or a failed result all give null.
        val vpnStatus = withTimeoutOrNull(1.seconds) {
            getVpnStatusUseCase(Unit).firstOrNull()?.getOrNull()
        }
        // Only a confirmed VPN blocks MobileId. For example, useMobileId = true with a Russian
        // number and vpnStatus = null gives MobileId, while useMobileId = null always gives
        // Default.
        return if (useMobileId == true && context.isRussianPhoneNumber(phone) && vpnStatus != true) {
            AuthRequest.MobileId(phone, onboardingSourceFlow)
        } else {
            AuthRequest.Default(phone)
        }
    }

    /**
     * TooManyRequestsException marks the attempt limit as reached and keeps the OTP; every other
     * error asks for the OTP to be reset.
     */
    internal fun Throwable.toContinueFailure(): LoginManager.ContinueEvent.Failure {
        return when (this) {
            is TooManyRequestsException ->
                LoginManager.ContinueEvent.Failure(isMaxAttemptsReached = true, resetOtp = false)

            else ->
                LoginManager.ContinueEvent.Failure(isMaxAttemptsReached = false, resetOtp = true)
        }
    }

    private companion object {
        /**
         * The key is prefixed with the class name so it does not collide with other entries in the
         * same handle.
         */
        private const val KEY_OTP_RESULT = "DefaultLoginManager_KEY_OTP_RESULT"
    }
}
