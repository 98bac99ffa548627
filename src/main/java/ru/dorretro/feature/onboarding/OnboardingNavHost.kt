/*
 * Hosts the onboarding navigation graph and logs a start event for it. Dependencies come from Koin
 * and are bundled with the activity, the nav controller and a composition-bound coroutine scope
 * into one remembered state holder. OnboardingGraphCallback then adds destinations through that
 * state.
 */
package ru.dorretro.feature.onboarding

import androidx.activity.compose.LocalActivity
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.events.OnboardingAnalytics
import ru.dorretro.feature.onboarding.data.OnboardingRepository

@Composable
fun OnboardingNavHost(navController: NavHostController) {
    val viewModel = koinViewModel<OnboardingViewModel>()
    val repository = koinInject<OnboardingRepository>()
    val navigator = koinInject<OnboardingFlowNavigator>()
    val logger = koinInject<AnalyticsLogger>()

    // The non-null assertion throws if this composable is not hosted inside an Activity, because
    // the state holder needs a non-null activity.
    val activity = LocalActivity.current!!
    val coroutineScope = rememberCoroutineScope()

    // Keyed on every input, so the holder survives recomposition and is rebuilt only when one of
    // these instances changes.
    val state = remember(repository, navigator, navController, activity, logger, coroutineScope) {
        OnboardingNavHostState(
            activity = activity,
            navController = navController,
            scope = coroutineScope,
            analyticsLogger = logger,
            onboardingFlowNavigator = navigator,
            repository = repository,
        )
    }

    // The Unit key runs this effect once when the host enters composition, so recomposition does
    // not log the start event again.
    LaunchedEffect(key1 = Unit) {
        // Nullable payload fields such as landingPage or appsFlyerSource are mapped to null values
        // rather than dropped, so the map always carries all sixteen keys.
        state.analyticsLogger.logEvent(
            OnboardingAnalytics(
                state.repository.getAnalyticsPayload().let { payload ->
                    mapOf(
                        "eventaction" to "start",
                        "eventlabel" to payload.eventLabel,
                        "length" to payload.totalSlides,
                        "onboarding_title" to payload.analyticName,
                        "landing_page" to payload.landingPage?.analyticName,
                        "utm_city" to payload.utmCity,
                        "utm_speciality" to payload.utmSpeciality,
                        "utm_service" to payload.utmService,
                        "media_source" to payload.appsFlyerSource?.source,
                        "af_campaign" to payload.appsFlyerSource?.afCampaign,
                        "af_adset" to payload.appsFlyerSource?.afAdset,
                        "af_ad" to payload.appsFlyerSource?.afAd,
                        "af_sub1" to payload.appsFlyerSource?.afSub1,
                        "af_sub2" to payload.appsFlyerSource?.afSub2,
                        "af_sub3" to payload.appsFlyerSource?.afSub3,
                        "af_timeout_first_install" to payload.appsflyerTimeout
                    )
                }
            )
        )
    }

    // All four transitions are None, so destinations switch without animation both when navigating
    // forward and when popping back.
    NavHost(
        navController = state.navController,
        startDestination = viewModel.startDestination.first,
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None },
        popEnterTransition = { EnterTransition.None },
        popExitTransition = { ExitTransition.None },
    ) {
        // The callback receives the shared state and view model and registers destinations on this
        // NavGraphBuilder.
        OnboardingGraphCallback(state, viewModel, 2).invoke(this)
    }
}
