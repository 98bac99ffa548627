/*
 * Supplies the "CHOOSE" destination content: back goes to the shared state's navigateBack, and a
 * chosen OnboardingSourceFlow goes to an OnboardingGraphCallback built from the view model and the
 * current context.
 */
package ru.dorretro.feature.onboarding

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.dropUnlessResumed
import androidx.navigation.NavBackStackEntry
import ru.dorretro.core.ui.extensions.rememberDropUnlessResumed
import ru.dorretro.feature.onboarding.organic.OrganicChooseScreen
import ru.evlarex.domain.onboarding.model.OnboardingSourceFlow

/**
 * Содержимое маршрута "CHOOSE"; делегирует [OrganicChooseScreen].
 */
internal class OrganicNavHostOrganicNavHostClosure6x1x2(
    private val state: OrganicNavHostState,
    private val viewModel: OnboardingViewModel,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(animatedContentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        val context = LocalContext.current

        // Remembered per view model and context, so one callback instance survives recompositions
        // instead of being recreated each time.
        val onChoose = remember(viewModel, context) {
            OnboardingGraphCallback(
                viewModel = viewModel,
                context = context,
            )
        }
        // Both handlers are dropped while this entry is not resumed. The choice handler passes the
        // selected source flow on unchanged.
        OrganicChooseScreen(
            onBackClick = dropUnlessResumed(block = state::navigateBack),
            onChooseClick = rememberDropUnlessResumed { sourceFlow: OnboardingSourceFlow -> onChoose(sourceFlow) },
        )
    }
}
