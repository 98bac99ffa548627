/*
 * Secondary action. It clears the parent screen's cache, logs a submit event with goToOnboarding
 * false, then publishes a fresh UiEvent.
 */
package ru.dorretro.feature.onboarding.form.email

import ru.dorretro.core.ui.model.UiEvent

internal class FormOnboardingEmailScreenFormOnboardingEmailScreenClosure3x1(
    private val viewModel: FormOnboardingEmailViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.parentScreen.cache.clear()
        viewModel.logSubmitEvent(goToOnboarding = false)
        viewModel.uiEventState.value = UiEvent(Unit)
    }
}
