/*
 * Logs the main screen open analytics event. It reads the first user info result to get the home
 * page type, picks the start flow from the after-auth flag, and reports which kinds of section
 * models are currently on screen. It clears the flag afterwards, so only the first open after the
 * flag is set counts as after login.
 */
package ru.evlarex.dorretro.presentation.main.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import ru.evlarex.domain.analytics.models.events.MainScreenAnalytics
import ru.evlarex.dorretro.presentation.main.home.model.ClosestAppointment
import ru.evlarex.dorretro.presentation.main.home.model.FirstAppointmentPoints
import ru.evlarex.dorretro.presentation.main.home.model.HomeAbandonedCard
import ru.evlarex.dorretro.presentation.main.home.model.HomeSubscriptionBanner
import ru.evlarex.dorretro.presentation.main.home.model.Recommendations
import ru.evlarex.dorretro.presentation.main.home.model.SubscriptionRecommendations

internal class HomeViewModelLogOpenEventClosure(
    private val viewModel: HomeViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only the first emitted result is awaited; a flow that completes empty gives null.
        val result = viewModel.getUserInfo(Unit).firstOrNull()
        // A null or failed result gives a null page type, which is logged as an empty string.
        val homePageType = result?.getOrNull()?.homePageType
        val startFlow = if (viewModel.afterAuth) {
            MainScreenAnalytics.StartFlow.AFTER_LOGIN
        } else {
            MainScreenAnalytics.StartFlow.TAB_BAR
        }
        // Each have_* flag is true when at least one current section model is an instance of the
        // listed type. Each flag reads sectionModels separately.
        viewModel.oldAnalyticsSink.logEvent(
            event = MainScreenAnalytics(
                screenName = MainScreenAnalytics.screenName(viewModel.isAuthorized()),
                parameters = mapOf(
                    "eventaction" to "open",
                    "main_screen_type" to (homePageType?.analyticsName ?: ""),
                    "start_flow" to startFlow.value,
                    "have_recommendations" to viewModel.sectionModels.value.any { it is Recommendations },
                    "have_active_sign" to viewModel.sectionModels.value.any { it is ClosestAppointment },
                    "have_droped_sign" to viewModel.sectionModels.value.any { it is HomeAbandonedCard },
                    "have_telemed_appointment" to viewModel.sectionModels.value.any { it is SubscriptionRecommendations },
                    "have_banner_500_rub" to viewModel.sectionModels.value.any { it is FirstAppointmentPoints },
                    "have_telemed_banner" to viewModel.sectionModels.value.any { it is HomeSubscriptionBanner },
                ),
            ),
        )

        // Reset only after logging, so a suspension or failure above leaves the flag set.
        viewModel.afterAuth = false
    }
}
