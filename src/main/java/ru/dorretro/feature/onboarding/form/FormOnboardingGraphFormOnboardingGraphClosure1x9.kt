/*
 * Supplies the composable content of the explanatory destination, which sits between other form
 * steps. Its next action goes to navigateNext and its back action goes to onBackClick on the
 * shared OnboardingNavHostState. The system back gesture is hooked to the same onBackClick, and
 * every back path is filtered by dropUnlessResumed, so input during a transition does not
 * navigate.
 */
package ru.dorretro.feature.onboarding.form

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.dropUnlessResumed
import androidx.navigation.NavBackStackEntry
import ru.dorretro.core.ui.extensions.rememberDropUnlessResumedWithArgs
import ru.dorretro.feature.onboarding.OnboardingNavHostState
import ru.dorretro.feature.onboarding.form.explanatory.FormOnboardingExplanatoryScreen

internal class FormOnboardingGraphFormOnboardingGraphClosure1x9(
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

        FormOnboardingExplanatoryScreen(
            onNextClick = handleOpenFlowPage,
            onBackClick = dropUnlessResumed(
                block = navHostState::onBackClick
            )
        )
    }
}
