/*
 * Handles a validation result: when accepted, it saves the typed email and notifies the screen,
 * and when rejected it does nothing.
 */
package ru.dorretro.feature.onboarding.form.email

import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.feature.onboarding.model.OnboardingFormAnswer

internal class FormOnboardingEmailViewModelOnNextClickClosure2(
    private val viewModel: FormOnboardingEmailViewModel,
) : suspend (Boolean) -> Unit {

    override suspend fun invoke(isAccepted: Boolean) {
        if (isAccepted) {
            val cache = viewModel.parentScreen.cache
            val emailFieldState = viewModel.emailFieldState
            // init reads this same cache entry as a CustomAnswer, so a recreated ViewModel for
            // this screen restores the submitted email.
            cache[emailFieldState.question] = OnboardingFormAnswer.CustomAnswer(
                emailFieldState.value.value,
            )
            viewModel.logSubmitEvent(goToOnboarding = true)
            viewModel.uiEventState.value = UiEvent(Unit)
        }
    }
}
