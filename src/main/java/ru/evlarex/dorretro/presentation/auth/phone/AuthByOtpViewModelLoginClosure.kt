/*
 * Runs one code check for AuthByOtpViewModel by collecting loginManager.login and mapping each
 * event onto the ViewModel's state, analytics and loginEvent. On Success it logs the mobile-id
 * type, cancels pending push-token work and marks the input successful. On Retry it resets the
 * input and restarts the timer. On Failure it logs a code error, shows the failure state and may
 * return to input after RETRY_DELAY. Loading events change nothing.
 */
package ru.evlarex.dorretro.presentation.auth.phone

import androidx.work.WorkManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.models.events.LoginAnalytics
import ru.evlarex.domain.analytics.systems.AnalyticsSystemType
import ru.evlarex.domain.auth.model.LoginResult
import ru.evlarex.domain.auth.model.MobileIdType
import ru.evlarex.domain.onboarding.model.OnboardingSourceFlow
import ru.dorretro.core.ui.compose.component.OtpInputContentState
import ru.dorretro.core.ui.managers.LoginManager

internal class AuthByOtpViewModelLoginClosure(
    private val viewModel: AuthByOtpViewModel,
    private val code: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loginManager.login(code, OnboardingSourceFlow.BOTH).collect { event ->
            when (event) {
                is LoginManager.ContinueEvent.Success -> when (val loginResult = event.value) {
                    is LoginResult.Success -> {
                        val mobileIdType = loginResult.value.mobileIdType
                        if (mobileIdType != null) {
                            viewModel.analyticsLogger.logEvent(
                                LoginAnalytics.mobileIdSubmit(mobileIdType),
                            )
                        }
                        // CANCEL PENDING PUSH TOKEN UPDATE
                        val workManager = WorkManager.getInstance(viewModel.context)
                        // Cancels every WorkManager job tagged "SetPushTokenWorker" before the
                        // login is reported.
                        workManager.cancelAllWorkByTag("SetPushTokenWorker")
                        // UPDATE UI
                        viewModel.otpConfirmationState.inputState.setContentState(OtpInputContentState.Success)
                        // loginEvent observers learn of the accepted code only after the input
                        // already shows success.
                        viewModel.loginEvent.value = Event(true)
                    }
                    is LoginResult.Retry -> {
                        viewModel.analyticsLogger.logEvent(
                            LoginAnalytics.mobileIdError(MobileIdType.SMS_OTP),
                        )
                        viewModel.otpConfirmationState.reset()
                        // loginResult.value is the next OtpResult, so the countdown restarts from
                        // its nextAttemptAt.
                        viewModel.startTimer(loginResult.value)
                    }
                }
                is LoginManager.ContinueEvent.Failure -> {
                    viewModel.analyticsLogger.logEvent(
                        LoginAnalytics(
                            analyticTypes = AnalyticsSystemType.getSystemsForAmplitude(),
                            parameters = mapOf("eventaction" to "code_error"),
                        ),
                    )
                    viewModel.otpConfirmationState.inputState.setContentState(OtpInputContentState.Failure)
                    // Copied on every failure, so it can also return to false.
                    viewModel.otpConfirmationState.isMaxAttemptsReached = event.isMaxAttemptsReached
                    if (event.resetOtp) {
                        // A login call made during this pause cancels the job, so the switch back
                        // to Input is skipped.
                        delay(AuthByOtpViewModel.RETRY_DELAY)
                        viewModel.otpConfirmationState.inputState.setContentState(OtpInputContentState.Input)
                    }
                }
                is LoginManager.ContinueEvent.Loading -> Unit
            }
        }
    }
}
