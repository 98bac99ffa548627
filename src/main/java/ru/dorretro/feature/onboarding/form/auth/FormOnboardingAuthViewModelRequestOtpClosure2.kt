/*
 * Applies the result of an OTP request. On success it stores the result on loginManager, shows the
 * Otp content and starts the resend timer from that result. On failure, what happens depends on
 * which content state the screen is showing.
 */
package ru.dorretro.feature.onboarding.form.auth

import ru.evlarex.data.net.common.exceptions.ApiException
import ru.evlarex.data.net.common.exceptions.NoInternetFailure
import ru.evlarex.domain.common.model.OtpResult
import ru.dorretro.core.ui.extensions.getStringRes
import ru.dorretro.core.ui.model.UiEvent
import ru.evlarex.dorretro.R

/**
 * Обработчик результата запроса OTP.
 * При успехе - переходит к вводу кода, при ошибке - показывает ошибку.
 */
internal class FormOnboardingAuthViewModelRequestOtpClosure2(
    private val viewModel: FormOnboardingAuthViewModel,
) : suspend (Result<OtpResult>) -> Unit {

    override suspend fun invoke(result: Result<OtpResult>) {
        result.onSuccess { otpResult ->
            viewModel.loginManager.otpResult = otpResult
            viewModel.state.navigateTo(FormOnboardingAuthContentState.Otp)
            viewModel.startResendTimer(otpResult)
        }.onFailure { error ->
            val impl = viewModel.state
            when (viewModel.state.contentState) {
                // From Captcha, a failure still moves to the Otp screen and shows no error.
                FormOnboardingAuthContentState.Captcha -> impl.navigateTo(FormOnboardingAuthContentState.Otp)
                FormOnboardingAuthContentState.Phone -> {
                    // The error appears under the phone field. NoInternetFailure and unknown
                    // errors get the same generic string. For an ApiException with a blank
                    // phoneMessage and the message "X", the text is "X"; if both are null, the
                    // text is empty.
                    impl.phoneState.phoneError = when (error) {
                        is NoInternetFailure -> {
                            viewModel.getStringRes(R.string.onboarding_auth_otp_error)
                        }
                        is ApiException -> {
                            error.errors?.phoneMessage.orEmpty().ifBlank { error.message.orEmpty() }
                        }
                        else -> viewModel.getStringRes(R.string.onboarding_auth_otp_error)
                    }
                }
                FormOnboardingAuthContentState.Otp -> {
                    // On the Otp screen the failure is sent as a one-time UiEvent rather than a
                    // field error.
                    impl.secondaryEvent.value = UiEvent(error)
                }
                // A failure while the Email form is shown changes no state.
                FormOnboardingAuthContentState.Email -> {
                    // Можно ничего не делать
                }
            }
        }
    }
}
