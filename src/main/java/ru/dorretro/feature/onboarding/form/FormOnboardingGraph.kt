/*
 * Declares the nested navigation graph for the form onboarding flow. Its seven destinations
 * (greeting, questions form, explanatory, notifications, auth, email, health tracker) share one
 * OnboardingNavHostState, and that state's onBackClick and navigateNext drive all movement between
 * steps. Four destinations hand their content to closure classes built from that state.
 * Notifications, auth and email wire the state inline and put back presses and forward callbacks
 * behind lifecycle gates. Every destination takes the same two integer arguments, position and
 * flow, and each has a default.
 */
package ru.dorretro.feature.onboarding.form

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.dropUnlessResumed
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation
import ru.dorretro.core.ui.extensions.rememberDropUnlessResumedWithArgs
import ru.dorretro.feature.onboarding.OnboardingNavHostState
import ru.dorretro.feature.onboarding.OnboardingRoute
import ru.dorretro.feature.onboarding.form.auth.FormOnboardingAuthScreen
import ru.dorretro.feature.onboarding.form.email.FormOnboardingEmailScreen
import ru.dorretro.feature.onboarding.form.notifications.FormOnboardingNotificationsScreen
import ru.dorretro.feature.onboarding.model.OnboardingFormFlowType
import ru.dorretro.feature.onboarding.model.OnboardingType

/**
 * The caller picks startDestination, and it has to match one of the routes registered below for
 * the graph to open on a step.
 */
fun NavGraphBuilder.formOnboardingGraph(state: OnboardingNavHostState, startDestination: String) {
    // Nesting the steps under graphRoutePattern lets the host address the whole form flow by one
    // route.
    navigation(route = OnboardingType.Form.graphRoutePattern, startDestination = startDestination) {
        // Greeting step. Each route is built with position 0 and the Default flow, and the
        // declared arguments default to those same values, so navigating without them yields
        // position 0 and flow equal to Default.ordinal.
        composable(
            route = OnboardingRoute.Form.greetingRoute(0, flow = OnboardingFormFlowType.Default),
            arguments =
            listOf(
                navArgument("position") { type = NavType.IntType; defaultValue = 0 },
                navArgument("flow") { type = NavType.IntType; defaultValue = OnboardingFormFlowType.Default.ordinal },
            ),
            content = FormOnboardingGraphFormOnboardingGraphClosure1x3(state),
        )

        // Questions form step. flow is passed as the enum ordinal, so reordering the
        // OnboardingFormFlowType entries would change which flow a given number selects.
        composable(
            route = OnboardingRoute.Form.questionsFormRoute(0, flow = OnboardingFormFlowType.Default),
            arguments =
            listOf(
                navArgument("position") { type = NavType.IntType; defaultValue = 0 },
                navArgument("flow") { type = NavType.IntType; defaultValue = OnboardingFormFlowType.Default.ordinal },
            ),
            content = FormOnboardingGraphFormOnboardingGraphClosure1x6(state),
        )

        // Explanatory step. Like the greeting and questions steps, its content comes from a
        // closure object that captures the shared state.
        composable(
            route = OnboardingRoute.Form.explanatoryRoute(0, flow = OnboardingFormFlowType.Default),
            arguments =
            listOf(
                navArgument("position") { type = NavType.IntType; defaultValue = 0 },
                navArgument("flow") { type = NavType.IntType; defaultValue = OnboardingFormFlowType.Default.ordinal },
            ),
            content = FormOnboardingGraphFormOnboardingGraphClosure1x9(state),
        )

        // Notifications step. The screen gets no back callback of its own, so only the system back
        // press is intercepted here.
        composable(
            route = OnboardingRoute.Form.notificationsRoute(0, flow = OnboardingFormFlowType.Default),
            arguments =
            listOf(
                navArgument("position") { type = NavType.IntType; defaultValue = 0 },
                navArgument("flow") { type = NavType.IntType; defaultValue = OnboardingFormFlowType.Default.ordinal },
            ),
        ) {
            // remember keyed on state keeps one function reference across recompositions and
            // replaces it only when a different state instance arrives.
            val onBackClick = remember(state) { state::onBackClick }
            // dropUnlessResumed ignores back presses while the destination is not in the
            // required lifecycle state, so a press during a transition cannot pop twice.
            BackHandler(onBack = dropUnlessResumed(block = onBackClick))

            // Completion moves forward through navigateNext, which is passed via
            // rememberDropUnlessResumedWithArgs rather than handed over directly.
            FormOnboardingNotificationsScreen(
                onComplete = rememberDropUnlessResumedWithArgs(remember(state) { state::navigateNext }),
            )
        }

        composable(
            route = OnboardingRoute.Form.authRoute(0, flow = OnboardingFormFlowType.Default),
            arguments =
            listOf(
                navArgument("position") { type = NavType.IntType; defaultValue = 0 },
                navArgument("flow") { type = NavType.IntType; defaultValue = OnboardingFormFlowType.Default.ordinal },
            ),
        ) {
            // The on-screen back button below calls the same onBackClick behind the same lifecycle
            // gate, so system back and in-screen back behave alike.
            val onBackClick = remember(state) { state::onBackClick }
            BackHandler(onBack = dropUnlessResumed(block = onBackClick))

            // A successful auth advances with navigateNext, the same way completion does on the
            // notifications step.
            val onAuthSuccess = rememberDropUnlessResumedWithArgs(remember(state) { state::navigateNext })
            FormOnboardingAuthScreen(
                onNextClick = onAuthSuccess,
                onBackClick = dropUnlessResumed(block = remember(state) { state::onBackClick }),
            )
        }

        composable(
            route = OnboardingRoute.Form.emailRoute(0, flow = OnboardingFormFlowType.Default),
            arguments =
            listOf(
                navArgument("position") { type = NavType.IntType; defaultValue = 0 },
                navArgument("flow") { type = NavType.IntType; defaultValue = OnboardingFormFlowType.Default.ordinal },
            ),
        ) {
            val onBackClick = remember(state) { state::onBackClick }
            BackHandler(onBack = dropUnlessResumed(block = onBackClick))

            // The email step reuses the auth wiring: its success callback goes to navigateNext and
            // its back button goes to onBackClick.
            val onAuthSuccess = rememberDropUnlessResumedWithArgs(remember(state) { state::navigateNext })
            FormOnboardingEmailScreen(
                onAuthSuccess = onAuthSuccess,
                onBackClick = dropUnlessResumed(block = remember(state) { state::onBackClick }),
            )
        }

        // Health tracker step. Its content comes from a closure that captures the same shared
        // state.
        composable(
            route = OnboardingRoute.Form.healthTrackerRoute(0, flow = OnboardingFormFlowType.Default),
            arguments =
            listOf(
                navArgument("position") { type = NavType.IntType; defaultValue = 0 },
                navArgument("flow") { type = NavType.IntType; defaultValue = OnboardingFormFlowType.Default.ordinal },
            ),
            content = FormOnboardingGraphFormOnboardingGraphClosure1x21(state),
        )
    }
}
