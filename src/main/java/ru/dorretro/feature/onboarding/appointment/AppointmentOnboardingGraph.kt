/*
 * Registers the appointment-form onboarding destinations on a NavGraphBuilder. The greeting,
 * questions-form and explanatory screens sit in a nested graph, and the notifications, auth,
 * service and geo destinations sit beside it on the outer builder. Every destination declares
 * optional integer "position" and "flow" arguments. The three inner screens pass their actions to
 * the shared OnboardingNavHostState, which moves forward, skips or goes back. Their back actions
 * go through dropUnlessResumed, so a back action only runs while the destination is resumed.
 */
package ru.dorretro.feature.onboarding.appointment

import androidx.activity.compose.BackHandler
import androidx.lifecycle.compose.dropUnlessResumed
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation
import ru.dorretro.core.ui.extensions.rememberDropUnlessResumed
import ru.dorretro.core.ui.extensions.rememberDropUnlessResumedWithArgs
import ru.dorretro.feature.onboarding.OnboardingNavHostState
import ru.dorretro.feature.onboarding.OnboardingRoute
import ru.dorretro.feature.onboarding.appointment.explanatory.AppointmentOnboardingExplanatoryScreen
import ru.dorretro.feature.onboarding.appointment.form.AppointmentFormOnboardingScreen
import ru.dorretro.feature.onboarding.appointment.greeting.AppointmentOnboardingGreetingScreen
import ru.dorretro.feature.onboarding.model.OnboardingFormFlowType
import ru.dorretro.feature.onboarding.model.OnboardingType

/**
 * startDestination becomes the nested graph's start, so it has to match one of the three routes
 * registered inside the navigation block. The four outer destinations cannot serve as it.
 */
fun NavGraphBuilder.appointmentOnboardingGraph(
    state: OnboardingNavHostState,
    startDestination: String,
) {
    // The nested graph is addressed by OnboardingType.AppointmentForm.graphRoutePattern, so
    // navigating to that route opens whichever screen startDestination names.
    navigation(
        route = OnboardingType.AppointmentForm.graphRoutePattern,
        startDestination = startDestination,
    ) {
        // The route is built with position 0 and the Default flow, and the navArgument list makes
        // both arguments optional. Navigating without them reads position 0 and Default's ordinal.
        // Flow travels as an Int ordinal, so reordering the OnboardingFormFlowType constants
        // changes what passed values mean.
        composable(
            route = OnboardingRoute.AppointmentForm.greetingRoute(0, OnboardingFormFlowType.Default),
            arguments = listOf(
                navArgument("position") { type = NavType.IntType; defaultValue = 0 },
                navArgument("flow") { type = NavType.IntType; defaultValue = OnboardingFormFlowType.Default.ordinal },
            ),
        ) {
            // System back is intercepted while this destination is composed and sent to
            // state.onBackClick. It runs only when the lifecycle is at least RESUMED, so a back
            // press during a transition is ignored.
            BackHandler(onBack = dropUnlessResumed(block = state::onBackClick))
            // The greeting screen gets two callbacks: the first forwards the chosen position and
            // flow to state.navigateNext, and the second forwards a flow to state.skip.
            AppointmentOnboardingGreetingScreen(
                rememberDropUnlessResumedWithArgs { position: Int, flow: OnboardingFormFlowType ->
                    state.navigateNext(
                        position = position,
                        flow = flow,
                    )
                },
                rememberDropUnlessResumed { flow: OnboardingFormFlowType -> state.skip(flow) },
            )
        }

        // Same argument contract as the greeting destination: both arguments are optional,
        // defaulting to position 0 and Default's ordinal.
        composable(
            route = OnboardingRoute.AppointmentForm.questionsFormRoute(0, OnboardingFormFlowType.Default),
            arguments = listOf(
                navArgument("position") { type = NavType.IntType; defaultValue = 0 },
                navArgument("flow") { type = NavType.IntType; defaultValue = OnboardingFormFlowType.Default.ordinal },
            ),
        ) {
            BackHandler(onBack = dropUnlessResumed(block = state::onBackClick))
            // The second callback is the same resumed-only onBackClick used for system back, so an
            // on-screen back action and the hardware back behave alike.
            AppointmentFormOnboardingScreen(
                rememberDropUnlessResumedWithArgs { position: Int, flow: OnboardingFormFlowType ->
                    state.navigateNext(
                        position = position,
                        flow = flow,
                    )
                },
                dropUnlessResumed(block = state::onBackClick),
            )
        }

        // Last destination inside the nested graph; everything after the closing brace of
        // navigation is registered on the outer builder.
        composable(
            route = OnboardingRoute.AppointmentForm.explanatoryRoute(0, OnboardingFormFlowType.Default),
            arguments = listOf(
                navArgument("position") { type = NavType.IntType; defaultValue = 0 },
                navArgument("flow") { type = NavType.IntType; defaultValue = OnboardingFormFlowType.Default.ordinal },
            ),
        ) {
            BackHandler(onBack = dropUnlessResumed(block = state::onBackClick))
            // Same callbacks as the questions form: navigateNext with the screen's position and
            // flow, and a resumed-only onBackClick.
            AppointmentOnboardingExplanatoryScreen(
                rememberDropUnlessResumedWithArgs { position: Int, flow: OnboardingFormFlowType ->
                    state.navigateNext(
                        position = position,
                        flow = flow,
                    )
                },
                dropUnlessResumed(block = state::onBackClick),
            )
        }
    }

    // Registered outside the nested graph, so this route is not reached through graphRoutePattern;
    // its content comes from a closure class constructed with state.
    composable(
        route = OnboardingRoute.AppointmentForm.notificationsRoute(0, OnboardingFormFlowType.Default),
        arguments = listOf(
            navArgument("position") { type = NavType.IntType; defaultValue = 0 },
            navArgument("flow") { type = NavType.IntType; defaultValue = OnboardingFormFlowType.Default.ordinal },
        ),
        content = AppointmentOnboardingGraphAppointmentOnboardingGraphClosure4(state),
    )

    // Like the notifications destination, this one sits beside the nested graph and takes its
    // content from a closure given the same state.
    composable(
        route = OnboardingRoute.AppointmentForm.authRoute(0, OnboardingFormFlowType.Default),
        arguments = listOf(
            navArgument("position") { type = NavType.IntType; defaultValue = 0 },
            navArgument("flow") { type = NavType.IntType; defaultValue = OnboardingFormFlowType.Default.ordinal },
        ),
        content = AppointmentOnboardingGraphAppointmentOnboardingGraphClosure7(state),
    )

    composable(
        route = OnboardingRoute.AppointmentForm.serviceRoute(0, OnboardingFormFlowType.Default),
        arguments = listOf(
            navArgument("position") { type = NavType.IntType; defaultValue = 0 },
            navArgument("flow") { type = NavType.IntType; defaultValue = OnboardingFormFlowType.Default.ordinal },
        ),
        content = AppointmentOnboardingGraphAppointmentOnboardingGraphClosure10(state),
    )

    // The geo destination follows the same pattern: it is on the outer builder, has defaulted
    // position and flow arguments, and takes its content from a closure constructed with state.
    composable(
        route = OnboardingRoute.AppointmentForm.geoRoute(0, OnboardingFormFlowType.Default),
        arguments = listOf(
            navArgument("position") { type = NavType.IntType; defaultValue = 0 },
            navArgument("flow") { type = NavType.IntType; defaultValue = OnboardingFormFlowType.Default.ordinal },
        ),
        content = AppointmentOnboardingGraphAppointmentOnboardingGraphClosure13(state),
    )
}
