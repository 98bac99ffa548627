/*
 * Suspend callback that clears focus and then passes the view model's screenId and flowType to
 * onNext.
 */
package ru.dorretro.feature.onboarding.form

import androidx.compose.ui.focus.FocusManager
import ru.dorretro.core.ui.extensions.clearFocusCompat
import ru.dorretro.feature.onboarding.model.OnboardingFormFlowType

internal class FormOnboardingScreenFormOnboardingScreenClosure3x1(
    val focusManager: FocusManager,
    val onNext: (Int, OnboardingFormFlowType) -> Unit,
    val viewModel: FormOnboardingViewModel,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Focus is cleared first, so it is already released when onNext runs.
        focusManager.clearFocusCompat()
        onNext(viewModel.screenId, viewModel.flowType)
    }
}
