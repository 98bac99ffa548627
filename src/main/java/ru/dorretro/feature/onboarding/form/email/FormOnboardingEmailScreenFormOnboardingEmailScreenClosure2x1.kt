/*
 * Runs the next-click pipeline. It cancels the view model's current job, builds a flow from the
 * next-click closures, handles each emission, catches errors and launches in viewModelScope.
 */
package ru.dorretro.feature.onboarding.form.email

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class FormOnboardingEmailScreenFormOnboardingEmailScreenClosure2x1(
    private val viewModel: FormOnboardingEmailViewModel
) : () -> Unit {

    override fun invoke() {
        // The earlier run is cancelled before the new job replaces it in the same field.
        viewModel.job?.cancel()
        // catch comes after onEach, so it handles failures from both the flow builder and the
        // emission handler.
        viewModel.job = flow(FormOnboardingEmailViewModelOnNextClickClosure(viewModel))
            .onEach(FormOnboardingEmailViewModelOnNextClickClosure2(viewModel))
            .catch(FormOnboardingEmailViewModelOnNextClickClosure3())
            .launchIn(viewModel.viewModelScope)
    }
}
