/*
 * Handles clicks and page changes in the home screen's recommendations block. Each click first
 * logs a main-screen event built from the current sections and the first Recommendations entry in
 * them. It then navigates: see-all opens the recommendations screen for the main page, and a card
 * opens that recommendation under the main-screen flow. For a card click, the logged element
 * position counts across all pages of the block, using the page that holds the item and the page
 * size. Page changes only report a section scroll.
 */
package ru.evlarex.dorretro.presentation.main.home

import ru.evlarex.domain.analytics.models.RecommendationsActiveScreen
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.incrementOrNull
import ru.evlarex.domain.analytics.models.events.AnalyticsHomeSectionType
import ru.evlarex.domain.analytics.models.events.MainScreenAnalytics
import ru.evlarex.domain.home.model.ServiceRecommendation
import ru.evlarex.dorretro.presentation.common.utils.SearchDetailsUtils
import ru.evlarex.dorretro.presentation.doc.DocumentSwitchFunction
import ru.evlarex.dorretro.presentation.main.home.model.Recommendations
import ru.evlarex.dorretro.presentation.main.home.views.HomeRecommendationView
import ru.evlarex.dorretro.presentation.recommendation.RecommendationsActivity
import ru.evlarex.dorretro.presentation.recommendation.model.RecommendationsInput

class HomeFragmentRecommendationsListenerClosure2x1(
    val fragment: HomeFragment,
) : HomeRecommendationView.ServiceRecommendationListener {

    override fun onSeeAllClick() {
        fragment.homeViewModel.apply {
            val state = sections.value
            val block = state.firstOrNull { it is Recommendations }
            analytics.logEvent(
                MainScreenAnalytics(
                    MainScreenAnalytics.screenName(isNonResidentialUser()),
                    mapOf(
                        "eventaction" to "click",
                        "eventlabel" to AnalyticsHomeSectionType.ALL_RECOMMENDATIONS.value,
                        "block_position" to state.indexOf(block).incrementOrNull(),
                    )
                )
            )
        }

        RecommendationsActivity.start(
            fragment.requireContext(),
            RecommendationsInput.Default(RecommendationsActiveScreen.MAIN_PAGE),
        )
    }

    override fun onRecommendationClick(recommendation: ServiceRecommendation, index: Int) {
        fragment.homeViewModel.apply {
            val state = sections.value
            // Unlike the promotion listeners, this cast needs a Recommendations entry to be
            // present in sections whenever a card is clicked.
            val block = state.firstOrNull { it is Recommendations } as Recommendations
            // Only the block's first section supplies the paged result. If it has none, no event
            // is logged, but the recommendation still opens below.
            val sectionItem = block.sections.firstOrNull()?.item

            sectionItem?.let { section ->
                // Position across all pages of the recommendations block
                val position = HomeViewModel.pageIndexOf(
                    result = section.result,
                    item = recommendation
                ) * section.result.pageSize + index
                // For example, if pageIndexOf returns 1, pageSize is 4 and the card's index on its
                // page is 2, then position is 1 * 4 + 2 = 6. That value goes through
                // incrementOrNull as element_position.
                analytics.logEvent(
                    MainScreenAnalytics(
                        MainScreenAnalytics.screenName(isNonResidentialUser()),
                        mapOf(
                            "eventaction" to "click",
                            "eventlabel" to AnalyticsHomeSectionType.RECOMMENDATION.value,
                            "recommendation_type" to recommendation.type,
                            "elements_counter" to block.size,
                            "block_position" to state.indexOf(block).incrementOrNull(),
                            "element_position" to position.incrementOrNull(),
                        )
                    )
                )
            }
        }

        // The recommendation opens whether or not an event was logged above.
        SearchDetailsUtils.openRecommendation(
            context = fragment.requireContext(),
            recommendation = recommendation,
            flow = StartFlow.MAIN_SCREEN
        )
    }

    override fun onPageSelected(position: Int) {
        // The scroll is reported with this block's own DocumentSwitchFunction argument, which
        // differs from the ones the two promotion listeners pass.
        fragment.homeViewModel.sendSectionScrollEvent(position, DocumentSwitchFunction(13))
    }

}
