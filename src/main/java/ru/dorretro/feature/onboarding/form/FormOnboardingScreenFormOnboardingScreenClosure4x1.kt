/*
 * Suspend block that only calls the view model's trackScreenShown; its coroutine scope argument
 * goes unused.
 */
package ru.dorretro.feature.onboarding.form

import kotlinx.coroutines.CoroutineScope

internal class FormOnboardingScreenFormOnboardingScreenClosure4x1(
    val viewModel: FormOnboardingViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.trackScreenShown()
    }
}
