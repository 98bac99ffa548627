package ru.dorretro.feature.onboarding.form.auth

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.data.net.common.exceptions.ApiException
import ru.evlarex.domain.analytics.models.events.LoginAnalytics
import ru.evlarex.domain.auth.model.AuthResult
import ru.evlarex.domain.auth.model.MobileIdType
import ru.dorretro.core.ui.managers.LoginManager
import ru.dorretro.feature.onboarding.form.auth.phone.FormOnboardingAuthMobileIdStateImpl

/**
 * Handles the events of the sign-in started from the phone step: an error goes to the phone
 * field, Mobile ID shows its sheet, a sent code opens the code step, a required captcha the
 * captcha step.
 */
internal class FormOnboardingAuthViewModelOnRequestSmsCodeClickClosure1x1(
    private val viewModel: FormOnboardingAuthViewModel,
) : FlowCollector<LoginManager.StartEvent> {

    override suspend fun emit(value: LoginManager.StartEvent) {
        val state = viewModel.state
        when (value) {
            is LoginManager.StartEvent.Failure -> {
                state.setLoading(false)
                state.pendingTransition.value = null
                state.phoneState.phoneError = (value.value.second as String?).orEmpty()
                // The validation error is logged only for API errors.
                if (value.value.first is ApiException) {
                    viewModel.analyticsLogger.logEvent(
                        LoginAnalytics.phoneValidationError(state.phoneState.phoneMask?.countryCode)
                    )
                }
            }

            is LoginManager.StartEvent.Loading -> {
                // The sheet stays until the sign-in ends; SMS intents received meanwhile go to
                // the code step.
                if (value.showMobileIdBottomSheet) {
                    state.pendingTransition.value = FormOnboardingAuthMobileIdStateImpl(
                        FormOnboardingAuthViewModelOnRequestSmsCodeClickClosure1x1x1(
                            1,
                            state,
                            FormOnboardingAuthStateImpl::class.java,
                            "onSmsOtpIntentReceived",
                            "onSmsOtpIntentReceived(Landroid/content/Intent;)V",
                            0,
                        )
                    )
                }
            }

            is LoginManager.StartEvent.Success -> {
                state.setLoading(false)
                when (val authResult = value.value) {
                    AuthResult.CaptchaIsRequired -> {
                        state.navigateTo(FormOnboardingAuthContentState.Captcha)
                    }

                    is AuthResult.LoggedInWithMobileId -> {
                        viewModel.logMobileIdSubmit(authResult.value.mobileIdType)
                        state.pendingTransition.value = null
                        viewModel.completeAuthorization()
                    }

                    is AuthResult.SentOtp -> {
                        // Seamless and SIM push are logged as failed: the flow fell back to an
                        // SMS code.
                        if (authResult.value.isFallbackState) {
                            viewModel.logMobileIdError(MobileIdType.SEAMLESS)
                            viewModel.logMobileIdError(MobileIdType.SIM_PUSH)
                        }
                        viewModel.loginManager.otpResult = authResult.value
                        state.navigateTo(FormOnboardingAuthContentState.Otp)
                        viewModel.startResendTimer(authResult.value)
                    }
                }
            }
        }
    }
}
