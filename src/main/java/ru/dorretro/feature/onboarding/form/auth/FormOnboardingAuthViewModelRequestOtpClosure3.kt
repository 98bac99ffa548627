package ru.dorretro.feature.onboarding.form.auth

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.common.model.OtpResult

/**
 * Обработчик завершения запроса OTP.
 * Вызывается при завершении flow (успешном или с ошибкой).
 */
internal class FormOnboardingAuthViewModelRequestOtpClosure3(
    private val viewModel: FormOnboardingAuthViewModel,
) : suspend (FlowCollector<Result<OtpResult>>, Throwable?) -> Unit {

    /**
     * Runs on normal completion, on error and on cancellation, so loading set when the request
     * started is always cleared.
     */
    override suspend fun invoke(collector: FlowCollector<Result<OtpResult>>, e: Throwable?) {
        viewModel.state.setLoading(false)
    }
}
