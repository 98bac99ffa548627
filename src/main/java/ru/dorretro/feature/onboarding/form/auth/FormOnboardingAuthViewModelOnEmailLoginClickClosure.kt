/*
 * Handles a click on the email login button. It reads the email and password text from the view
 * model's state. Each value is checked with the view model's email validators, and errors go to an
 * input handler tagged 0 for login or 1 for password. A request is sent only when both checks
 * pass: the first result of the login use case is collected, with start, per-item and completion
 * handlers attached.
 */
package ru.dorretro.feature.onboarding.form.auth

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.take
import ru.evlarex.domain.auth.model.LoginRequest
import ru.evlarex.domain.onboarding.model.OnboardingSourceFlow
import ru.dorretro.core.ui.validators.ValidatorWrapper

/**
 * Действие при нажатии на кнопку входа по почте.
 * Валидирует и отправляет запрос на вход по email.
 */
internal class FormOnboardingAuthViewModelOnEmailLoginClickClosure(
    private val viewModel: FormOnboardingAuthViewModel,
    private val sourceFlow: OnboardingSourceFlow?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val login = viewModel.state.emailState.email.text
        val password = viewModel.state.emailState.password.text
        // Both validations run before the check below, so the password is validated even when the
        // login is invalid.
        val isLoginValid = ValidatorWrapper(viewModel.emailValidators).validate(
            login,
            FormOnboardingAuthInputHandler(viewModel, 0)
        )
        val isPasswordValid = ValidatorWrapper(viewModel.emailValidators).validate(
            password,
            FormOnboardingAuthInputHandler(viewModel, 1)
        )

        // If either check fails, no request is built and the click does nothing more.
        if (isLoginValid && isPasswordValid) {
            val request = LoginRequest.Email(
                Pair(login, password),
                sourceFlow,
            )
            // take(1) ends collection after the first result, so onCompletion runs and
            // EmailLoginCompletionHandler turns loading off after success, failure or
            // cancellation.
            viewModel.loginUseCase(request)
                .take(1)
                .onStart(FormOnboardingAuthViewModelOnEmailLoginClickClosure1x1(viewModel))
                .onEach(FormOnboardingAuthViewModelOnEmailLoginClickClosure1x2(viewModel))
                .onCompletion(EmailLoginCompletionHandler(viewModel))
                .collect()
        }
    }
}
