/*
 * Handles clicks in the home screen's subscription recommendations block, both on a single
 * recommendation and on the link to the full list. Both paths look up the
 * SubscriptionRecommendations section in the view model's sections. Each logs a
 * MainScreenAnalytics click event whose screen name depends on isNonResidentialUser(), and then
 * navigates. A recommendation click opens a service search, while the params click starts
 * RecommendationsActivity.
 */
package ru.evlarex.dorretro.presentation.main.home

import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.events.AnalyticsHomeSectionType
import ru.evlarex.domain.analytics.models.events.MainScreenAnalytics
import ru.evlarex.domain.analytics.models.incrementOrNull
import ru.evlarex.domain.home.model.SubscriptionRecommendation
import ru.evlarex.domain.popular.model.SplitResult
import ru.evlarex.domain.recommendation.model.TypeRecommendationParams
import ru.evlarex.dorretro.presentation.common.utils.SearchDetailsUtils
import ru.evlarex.dorretro.presentation.main.home.model.SubscriptionRecommendations
import ru.evlarex.dorretro.presentation.main.home.views.HomeSubscriptionRecommendationView
import ru.evlarex.dorretro.presentation.recommendation.RecommendationsActivity
import ru.evlarex.dorretro.presentation.recommendation.model.RecommendationsInput

class HomeFragmentSubscriptionRecommendationsListenerClosure2x1(
    val fragment: HomeFragment,
) : HomeSubscriptionRecommendationView.SubscriptionRecommendationListener {
    override fun onRecommendationClick(
        recommendation: SubscriptionRecommendation,
        index: Int,
    ) {
        val homeViewModel = fragment.homeViewModel
        val sections = homeViewModel.sections
        // as? yields null when no such section exists, and result then becomes null as well.
        val homeRecommendations = sections.value
            .firstOrNull { it is SubscriptionRecommendations } as? SubscriptionRecommendations
        val result: SplitResult.SplitPages<SubscriptionRecommendation>? =
            homeRecommendations?.sections?.firstOrNull()
                ?.item
                ?.result

        // Analytics is only sent when the section has data; navigation happens regardless
        if (result != null) {
            // Turns the in-page index into an absolute one and shadows the parameter. For example,
            // if pageIndexOf returns 2 and pageSize is 3, an in-page index of 1 becomes 2*3+1 = 7.
            val index = HomeViewModel.pageIndexOf(result, recommendation) * result.pageSize + index

            val event = MainScreenAnalytics(
                name = MainScreenAnalytics.screenName(homeViewModel.isNonResidentialUser()),
                parameters = mapOf(
                    "eventaction" to "click",
                    "eventlabel" to AnalyticsHomeSectionType.SUBSCRIPTION_RECOMMENDATION.value,
                    "recommendation_type" to recommendation.type,
                    "elements_counter" to homeRecommendations.size,
                    "block_position" to sections.value.indexOf(homeRecommendations).incrementOrNull(),
                    "element_position" to index.incrementOrNull(),
                ),
            )
            homeViewModel.analytics.logEvent(event)
        }
        // Navigation runs even when no analytics event was sent. The service's name, id and source
        // drive the search.
        val serviceDetails = recommendation.service
        SearchDetailsUtils.openServiceSearch(
            context = fragment.requireContext(),
            title = serviceDetails.name,
            serviceId = serviceDetails.id,
            sourceType = serviceDetails.source,
            flow = StartFlow.MAIN_SCREEN,
        )
    }

    override fun onRecommendationParamsClick(params: TypeRecommendationParams) {
        val homeViewModel = fragment.homeViewModel
        val sections = homeViewModel.sections
        // This lookup has no cast, and the result may be null. The event is logged either way,
        // with block_position taken from indexOf on whatever was found.
        val homeRecommendations = sections.value
            .firstOrNull { it is SubscriptionRecommendations }

        val event = MainScreenAnalytics(
            name = MainScreenAnalytics.screenName(homeViewModel.isNonResidentialUser()),
            parameters = mapOf(
                "eventaction" to "click",
                "eventlabel" to AnalyticsHomeSectionType.ALL_SUBSCRIPTION_RECOMMENDATIONS.value,
                "block_position" to sections.value.indexOf(homeRecommendations).incrementOrNull(),
            ),
        )
        homeViewModel.analytics.logEvent(event)

        // The click is logged before the activity starts, and the given params are passed through
        // unchanged.
        RecommendationsActivity.start(
            fragment.requireContext(),
            RecommendationsInput.Patient(
                params = params,
                isStartDestination = true,
            ),
        )
    }
}
