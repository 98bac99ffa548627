package ru.dorretro.feature.onboarding.form.auth

import ru.evlarex.domain.auth.model.LoginResult
import ru.dorretro.core.ui.model.UiEvent

/**
 * Обработка результата входа через VK: при успехе завершает авторизацию, при ошибке публикует событие.
 */
internal class FormOnboardingAuthViewModelOnVkAuthClosure(
    private val viewModel: FormOnboardingAuthViewModel,
) : suspend (Result<LoginResult>) -> Unit {

    override suspend fun invoke(result: Result<LoginResult>) {
        // On success the login result itself is ignored; only the fact of success triggers
        // completion of authorization.
        result.fold(
            { viewModel.completeAuthorization() },
            { error -> viewModel.state.secondaryEvent.value = UiEvent(error) }
        )
    }
}
