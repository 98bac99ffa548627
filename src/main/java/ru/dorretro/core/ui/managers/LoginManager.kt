/*
 * Defines a two-step login. loginOrStartOtpFlow starts auth for a phone and reports StartEvents,
 * and login submits the OTP code and reports ContinueEvents. otpResult is mutable state exposed
 * next to both calls.
 */
package ru.dorretro.core.ui.managers

import kotlinx.coroutines.flow.Flow
import ru.evlarex.domain.auth.model.AuthResult
import ru.evlarex.domain.auth.model.LoginResult
import ru.evlarex.domain.common.model.OtpResult
import ru.evlarex.domain.onboarding.model.OnboardingSourceFlow

interface LoginManager {

    var otpResult: OtpResult?

    fun loginOrStartOtpFlow(
        phone: String,
        useMobileId: Boolean?,
        sourceFlow: OnboardingSourceFlow,
    ): Flow<StartEvent>

    fun login(
        otpCode: String,
        sourceFlow: OnboardingSourceFlow,
    ): Flow<ContinueEvent>

    sealed interface StartEvent {
        // Failure carries an untyped pair, so consumers must cast both parts themselves.
        @JvmInline
        value class Failure(val value: Pair<*, *>): StartEvent
        data class Loading(val showMobileIdBottomSheet: Boolean): StartEvent
        @JvmInline
        value class Success(val value: AuthResult): StartEvent
    }

    sealed interface ContinueEvent {
        @JvmInline
        value class Success(val value: LoginResult): ContinueEvent
        data object Loading: ContinueEvent
        /**
         * Failure reports whether attempts are exhausted and whether the entered code should be
         * reset.
         */
        data class Failure(
            val isMaxAttemptsReached: Boolean,
            val resetOtp: Boolean,
        ): ContinueEvent
    }
}
