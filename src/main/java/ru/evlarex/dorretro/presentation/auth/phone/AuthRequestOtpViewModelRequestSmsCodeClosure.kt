/*
 * Runs the phone code request that requestSmsCode launches. It reads the digits of phoneText, sets
 * isLoading, and collects the LoginManager flow, turning each start event into view model state,
 * analytics and UI events. Failure and Success clear isLoading; Loading leaves it set and may open
 * the Mobile ID sheet. A Success ends in a captcha, a Mobile ID login or an OTP screen event. The
 * closure keeps no state of its own and only reads and writes the view model's fields.
 */
package ru.evlarex.dorretro.presentation.auth.phone

import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import ru.evlarex.data.net.common.exceptions.ApiException
import ru.evlarex.domain.analytics.models.events.LoginAnalytics
import ru.evlarex.domain.auth.model.AuthResult
import ru.evlarex.domain.auth.model.MobileIdType
import ru.evlarex.domain.onboarding.model.OnboardingSourceFlow
import ru.dorretro.core.ui.extensions.digitsOnly
import ru.dorretro.core.ui.managers.LoginManager

internal class AuthRequestOtpViewModelRequestSmsCodeClosure(
    private val viewModel: AuthRequestOtpViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val phone = digitsOnly(viewModel.phoneText.value)
        viewModel.isLoading.value = true

        // Cleared at the start of each request; the Otp event below passes this field as it stands
        // at that point.
        viewModel.intent = null
        // Null until the remote config turns Mobile ID on, then true, or whatever value the
        // operator checkbox last set.
        val useMobileId = viewModel.isMobileIdEnabled.value

        viewModel.loginManager.loginOrStartOtpFlow(
            phone = phone,
            useMobileId = useMobileId,
            sourceFlow = OnboardingSourceFlow.BOTH,
        ).collect { event ->
            when (event) {
                is LoginManager.StartEvent.Failure -> {
                    viewModel.isLoading.value = false
                    // The second value of the pair is the message shown; the validation error is
                    // logged only when the first value is an ApiException.
                    viewModel.errorMessage.value = event.value.second as String?

                    if (event.value.first is ApiException) {
                        viewModel.analyticsLogger.logEvent(
                            LoginAnalytics.phoneValidationError(viewModel.phoneMask.value?.countryCode)
                        )
                    }
                }

                is LoginManager.StartEvent.Loading -> {
                    // For example, showMobileIdBottomSheet true logs start_flow MOBILE_ID and also
                    // shows the sheet in its loading state.
                    val startFlow = if (event.showMobileIdBottomSheet) {
                        LoginAnalytics.StartFlow.MOBILE_ID
                    } else {
                        LoginAnalytics.StartFlow.PHONE
                    }
                    viewModel.analyticsLogger.logEvent(
                        LoginAnalytics(mapOf("eventaction" to "detect_flow", "start_flow" to startFlow.value))
                    )

                    if (event.showMobileIdBottomSheet) {
                        viewModel.emit(AuthRequestOtpEvent.ShowMobileId(isLoading = true))
                        viewModel.analyticsLogger.logEvent(
                            LoginAnalytics(mapOf("eventaction" to "mobile_id", "eventlabel" to "start"))
                        )
                    }
                }

                is LoginManager.StartEvent.Success -> {
                    viewModel.isLoading.value = false

                    when (val authResult = event.value) {
                        AuthResult.CaptchaIsRequired -> {
                            viewModel.emit(AuthRequestOtpEvent.Captcha(phone))
                        }
                        is AuthResult.LoggedInWithMobileId -> {
                            viewModel.analyticsLogger.logEvent(LoginAnalytics.mobileIdSubmit(authResult.value.mobileIdType))

                            viewModel.emit(AuthRequestOtpEvent.ShowMobileId(isLoading = false))
                            // The finished Mobile ID sheet stays up for two seconds before the
                            // authorized event moves the screen on.
                            delay(2.seconds)
                            viewModel.emit(AuthRequestOtpEvent.Authorized(byThirdParty = false))
                        }
                        is AuthResult.SentOtp -> {
                            // When an OTP was sent in the fallback state, a Mobile ID error is
                            // logged for both the SEAMLESS and SIM_PUSH types.
                            if (authResult.value.isFallbackState) {
                                viewModel.analyticsLogger.logEvent(LoginAnalytics.mobileIdError(MobileIdType.SEAMLESS))
                                viewModel.analyticsLogger.logEvent(LoginAnalytics.mobileIdError(MobileIdType.SIM_PUSH))
                            }
                            viewModel.emit(AuthRequestOtpEvent.Otp(viewModel.intent))
                        }
                    }
                }
            }
        }
    }
}
