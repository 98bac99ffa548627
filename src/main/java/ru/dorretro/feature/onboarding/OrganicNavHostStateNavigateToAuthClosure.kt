/*
 * Coroutine body launched by navigateToAuth: marks onboarding completed, then opens the landing
 * page in the browser with the input link and the optional landing page.
 */
package ru.dorretro.feature.onboarding

import kotlinx.coroutines.CoroutineScope

internal class OrganicNavHostStateNavigateToAuthClosure(
    val state: OrganicNavHostState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Persist the landing state before leaving onboarding
        state.repository.setCompleted()
        val navigator = state.onboardingFlowNavigator
        val activity = state.activity
        val repository = state.repository
        val input = repository.input
        val uiModel = repository.input.onboarding
        val landingPage = uiModel?.landingPage
        navigator.openLandingPageInBrowser(activity, input.link, landingPage)
        // The activity finishes only after the setCompleted call and the browser hand-off have
        // returned.
        activity.finish()
    }
}
