/*
 * Supplies the composable content of one onboarding destination by showing the health tracker
 * screen and passing its actions to the shared OnboardingNavHostState. The system back gesture and
 * the screen's back button both end in onBackClick. Each is wrapped by dropUnlessResumed, so a tap
 * made while the entry is not resumed, such as during a transition, is dropped instead of
 * navigating twice.
 */
package ru.dorretro.feature.onboarding.form

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.dropUnlessResumed
import androidx.navigation.NavBackStackEntry
import ru.dorretro.core.ui.extensions.rememberDropUnlessResumedWithArgs
import ru.dorretro.feature.onboarding.OnboardingNavHostState
import ru.dorretro.feature.onboarding.form.health.FormOnboardingHealthTrackerScreen

internal class FormOnboardingGraphFormOnboardingGraphClosure1x21(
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

        FormOnboardingHealthTrackerScreen(
            onNextClick = handleOpenFlowPage,
            onBackClick = dropUnlessResumed(
                block = navHostState::onBackClick
            )
        )
    }
}
