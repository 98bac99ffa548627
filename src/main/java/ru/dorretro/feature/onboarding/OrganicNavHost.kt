/*
 * Hosts the organic onboarding navigation graph: it builds one remembered OrganicNavHostState from
 * the Activity, the Koin-injected repository, flow navigator and analytics logger, logs a show
 * event, and hands route registration to OnboardingGraphCallback, starting at "START" with fades
 * on every transition.
 */
package ru.dorretro.feature.onboarding

import android.app.Activity
import androidx.activity.compose.LocalActivity
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import kotlinx.coroutines.CoroutineScope
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.events.OnboardingForkAnalytics
import ru.dorretro.feature.onboarding.data.OnboardingRepository

@Composable
/**
 * Граф органического онбординга с [OnboardingViewModel]; владеет [OrganicNavHostState].
 */
fun OrganicNavHost(navHostController: NavHostController) {
    val viewModel = koinViewModel<OnboardingViewModel>()
    val state = rememberOrganicNavHostState(navHostController = navHostController)

    // Keyed on Unit, so the show event is logged once when this composable enters composition and
    // not on recomposition; it carries the appsflyerTimeout read from the repository input.
    LaunchedEffect(Unit) {
        val input = state.repository.input
        state.analyticsLogger.logEvent(
            OnboardingForkAnalytics(
                mapOf(
                    "eventaction" to "show",
                    "af_timeout_first_install" to input.appsflyerTimeout,
                )
            )
        )
    }

    // The builder passes the NavGraphBuilder as this to an OnboardingGraphCallback that holds the
    // shared state and view model, so every route sees the same state.
    NavHost(
        navController = state.navController,
        startDestination = "START",
        enterTransition = { fadeIn() },
        exitTransition = { fadeOut() },
        popEnterTransition = { fadeIn() },
        popExitTransition = { fadeOut() },
        builder = { OnboardingGraphCallback(state, viewModel, 0).invoke(this) },
    )
}

/**
 * Defaults are resolved in the caller's composition, and the state is rebuilt whenever any of the
 * six inputs changes. LocalActivity.current must be non-null, so this must be composed inside an
 * Activity or it throws.
 */
@Composable
private fun rememberOrganicNavHostState(
    navHostController: NavHostController,
    activity: Activity = LocalActivity.current!!,
    repository: OnboardingRepository = koinInject(),
    flowNavigator: OnboardingFlowNavigator = koinInject(),
    analyticsLogger: AnalyticsLogger = koinInject(),
    scope: CoroutineScope = rememberCoroutineScope(),
): OrganicNavHostState = remember(navHostController, activity, repository, flowNavigator, analyticsLogger, scope) {
    OrganicNavHostState(
        activity = activity,
        navController = navHostController,
        scope = scope,
        analyticsLogger = analyticsLogger,
        onboardingFlowNavigator = flowNavigator,
        repository = repository,
    )
}
