package ru.dorretro.feature.onboarding.form.auth

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.auth.model.LoginResult

/**
 * Обработчик завершения входа по почте.
 * Вызывается при завершении flow (успешном или с ошибкой).
 */
internal class EmailLoginCompletionHandler(
    private val viewModel: FormOnboardingAuthViewModel,
) : suspend (FlowCollector<Result<LoginResult>>, Throwable?) -> Unit {

    /**
     * Runs whether the flow completes normally, fails or is cancelled, so the loading flag is
     * always cleared once the login flow ends.
     */
    override suspend fun invoke(collector: FlowCollector<Result<LoginResult>>, e: Throwable?) {
        viewModel.state.setLoading(false)
    }
}
