/*
 * Runs the phone login for one number and turns each event from the login manager's flow into
 * screen state. Loading turns on the loading indicator. A success either completes authorization
 * or, on Retry, switches to OTP entry, stores the pending result on the login manager and starts
 * the resend timer. A failure logs a code_error event and marks the code input as failed. Both
 * success and failure turn loading off only as their last step.
 */
package ru.dorretro.feature.onboarding.form.auth

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import ru.evlarex.domain.analytics.models.events.LoginAnalytics
import ru.evlarex.domain.analytics.systems.AnalyticsSystemType
import ru.evlarex.domain.auth.model.LoginResult
import ru.evlarex.domain.auth.model.MobileIdType
import ru.evlarex.domain.onboarding.model.OnboardingSourceFlow
import ru.dorretro.core.ui.compose.component.OtpInputContentState
import ru.dorretro.core.ui.managers.LoginManager

internal class FormOnboardingAuthViewModelLoginOtpClosure(
    private val viewModel: FormOnboardingAuthViewModel,
    private val phone: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A missing source flow falls back to BOTH. collect suspends until the login flow
        // completes, so this call lasts for the whole login.
        viewModel.loginManager.login(
            phone,
            viewModel.getSourceFlow() ?: OnboardingSourceFlow.BOTH,
        ).collect { event ->
            with(viewModel) {
                when (event) {
                    LoginManager.ContinueEvent.Loading -> state.setLoading(true)
                    is LoginManager.ContinueEvent.Success -> {
                        when (val result = event.value) {
                            is LoginResult.Success -> {
                                // Only a result that carries a Mobile ID type logs the submit
                                // event.
                                result.value.mobileIdType?.let { logMobileIdSubmit(it) }
                                completeAuthorization()
                            }
                            is LoginResult.Retry -> {
                                // Mobile ID login fell back to an SMS code
                                logMobileIdError(MobileIdType.SMS_OTP)
                                state.navigateTo(FormOnboardingAuthContentState.Otp)
                                // Stored before the timer starts, and the same value seeds the
                                // timer.
                                loginManager.otpResult = result.value
                                startResendTimer(result.value)
                            }
                        }
                        // Reached after either LoginResult branch, so loading stays on until
                        // completeAuthorization or startResendTimer returns.
                        state.setLoading(false)
                    }
                    is LoginManager.ContinueEvent.Failure -> {
                        val amplitudeParams = LoginAnalytics(
                            AnalyticsSystemType.getSystemsForAmplitude(),
                            mapOf("eventaction" to "code_error"),
                        )
                        analyticsLogger.logEvent(amplitudeParams)
                        state.otpState.otpInputState.setContentState(OtpInputContentState.Failure)
                        // Copied from every failure event, so a later failure without the limit
                        // clears the flag again.
                        state.otpState.isMaxAttemptsReached.value = event.isMaxAttemptsReached
                        // With resetOtp set, the input shows Failure for OTP_RESET_DELAY and then
                        // returns to Input. Loading stays on during that wait because it is
                        // cleared only afterwards.
                        if (event.resetOtp) {
                            delay(FormOnboardingAuthViewModel.OTP_RESET_DELAY)
                            state.otpState.otpInputState.setContentState(OtpInputContentState.Input)
                        }
                        state.setLoading(false)
                    }
                }
            }
        }
    }
}
