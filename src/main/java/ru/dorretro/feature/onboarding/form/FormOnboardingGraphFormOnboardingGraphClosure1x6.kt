/*
 * Supplies the composable content of the main form destination by rendering FormOnboardingScreen,
 * which lives in this same package. Next goes to navigateNext on the shared
 * OnboardingNavHostState. The on-screen back button and the system back gesture both call
 * onBackClick through dropUnlessResumed, so taps that arrive while the entry is not resumed are
 * ignored rather than popping twice.
 */
package ru.dorretro.feature.onboarding.form

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.dropUnlessResumed
import androidx.navigation.NavBackStackEntry
import ru.dorretro.core.ui.extensions.rememberDropUnlessResumedWithArgs
import ru.dorretro.feature.onboarding.OnboardingNavHostState

internal class FormOnboardingGraphFormOnboardingGraphClosure1x6(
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

        FormOnboardingScreen(
            onNextClick = handleOpenFlowPage,
            onBackClick = dropUnlessResumed(
                block = navHostState::onBackClick
            )
        )
    }
}
