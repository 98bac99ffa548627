/*
 * Supplies the composable content of the greeting destination, where the onboarding form starts.
 * Starting onboarding advances through navigateNext, the login action calls skip on the same
 * OnboardingNavHostState, and the system back gesture goes to onBackClick.
 */
package ru.dorretro.feature.onboarding.form

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.dropUnlessResumed
import androidx.navigation.NavBackStackEntry
import ru.dorretro.core.ui.extensions.rememberDropUnlessResumed
import ru.dorretro.core.ui.extensions.rememberDropUnlessResumedWithArgs
import ru.dorretro.feature.onboarding.OnboardingNavHostState
import ru.dorretro.feature.onboarding.form.greeting.FormOnboardingGreetingScreen

internal class FormOnboardingGraphFormOnboardingGraphClosure1x3(
    private val navHostState: OnboardingNavHostState
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        BackHandler(
            onBack = dropUnlessResumed(
                block = navHostState::onBackClick
            )
        )

        val handleOpenFlowPage = rememberDropUnlessResumedWithArgs(
            block = navHostState::navigateNext
        )

        // Login is routed to skip instead of navigateNext, and is wrapped in the same way as
        // handleOpenFlowPage.
        val handleNextStepClicked = rememberDropUnlessResumed(
            navHostState::skip
        )

        FormOnboardingGreetingScreen(
            onStartOnboardingClick = handleOpenFlowPage,
            onLoginClick = handleNextStepClicked
        )
    }
}
