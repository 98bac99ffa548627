/*
 * Turns loading on, then starts a phone login or OTP flow with the phone, the operator-checked
 * flag and the source flow. The source flow defaults to BOTH when the view model has none, and
 * each emitted value goes to the 1x1 collector.
 */
package ru.dorretro.feature.onboarding.form.auth

import kotlinx.coroutines.CoroutineScope
import ru.evlarex.domain.onboarding.model.OnboardingSourceFlow

/**
 * Действие: запрос на отправку кода.
 */
internal class FormOnboardingAuthViewModelOnRequestSmsCodeClickClosure(
    private val viewModel: FormOnboardingAuthViewModel,
    private val phone: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.state.apply {
            // This method turns loading on but never turns it off.
            setLoading(true)
        }
        viewModel.loginManager.loginOrStartOtpFlow(
            phone,
            viewModel.state.phoneState.isOperatorChecked,
            viewModel.getSourceFlow() ?: OnboardingSourceFlow.BOTH
        ).collect(FormOnboardingAuthViewModelOnRequestSmsCodeClickClosure1x1(viewModel))
    }
}
