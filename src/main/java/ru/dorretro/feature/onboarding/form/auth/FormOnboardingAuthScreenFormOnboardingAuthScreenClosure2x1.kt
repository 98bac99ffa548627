/*
 * Suspending callback that ignores its scope and only asks the view model to log that the screen
 * opened.
 */
package ru.dorretro.feature.onboarding.form.auth

import kotlinx.coroutines.CoroutineScope

internal class FormOnboardingAuthScreenFormOnboardingAuthScreenClosure2x1(
    private val viewModel: FormOnboardingAuthViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.logScreenOpened()
    }
}
