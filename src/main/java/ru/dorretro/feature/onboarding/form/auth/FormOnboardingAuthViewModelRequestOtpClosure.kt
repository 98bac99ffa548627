/*
 * Turns loading on when an OTP result flow starts. It ignores the collector and emits nothing, and
 * FormOnboardingAuthViewModelRequestOtpClosure3 is the class that turns loading off on completion.
 */
package ru.dorretro.feature.onboarding.form.auth

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.common.model.OtpResult

/**
 * Действие при начале запроса OTP.
 * Устанавливает состояние загрузки.
 */
internal class FormOnboardingAuthViewModelRequestOtpClosure(
    private val viewModel: FormOnboardingAuthViewModel,
) : suspend (FlowCollector<Result<OtpResult>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Result<OtpResult>>) {
        viewModel.state.setLoading(true)
    }
}
