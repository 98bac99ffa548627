/*
 * Registers a nested navigation graph for the standard onboarding flow whose single screen, when
 * closed, completes standard onboarding through the shared nav host state.
 */
package ru.dorretro.feature.onboarding.standard

import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import ru.dorretro.feature.onboarding.OnboardingNavHostState
import ru.dorretro.feature.onboarding.OnboardingRoute
import ru.dorretro.feature.onboarding.model.OnboardingType

fun NavGraphBuilder.standardOnboardingGraph(
    state: OnboardingNavHostState,
    startDestination: String,
) {
    // The caller's startDestination has to name a route declared inside this graph, and the only
    // one declared here is OnboardingRoute.Standard.route.
    navigation(
        startDestination = startDestination,
        route = OnboardingType.Standard.graphRoutePattern,
    ) {
        composable(OnboardingRoute.Standard.route) {
            // Keyed on state, so the same bound function reference is reused across recompositions
            // until the state object changes.
            val onFinish = remember(state) { state::completeStandardOnboarding }
            StandardOnboardingScreen(onClose = onFinish)
        }
    }
}
