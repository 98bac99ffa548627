/*
 * Handles taps inside the tips block by logging a main-screen analytics event and then handing the
 * action to the fragment's homeFragmentListener. Both click handlers look up the first Tips
 * section in the view model's current sections to report its size and position, and the screen
 * name comes from isNonResidentialUser. Index taps skip analytics and go straight to the view
 * model as a section-scroll event.
 */
package ru.evlarex.dorretro.presentation.main.home

import ru.evlarex.domain.analytics.models.events.AnalyticsHomeSectionType
import ru.evlarex.domain.analytics.models.events.MainScreenAnalytics
import ru.evlarex.domain.analytics.models.incrementOrNull
import ru.evlarex.domain.library.model.Article
import ru.evlarex.dorretro.presentation.doc.DocumentSwitchFunction
import ru.evlarex.dorretro.presentation.main.home.model.Tips
import ru.evlarex.dorretro.presentation.main.home.views.TipsBlockView

class HomeFragmentTipsListenerClosure2x1(private val fragment: HomeFragment) : TipsBlockView.TipsListener {
    override fun onArticleClick(item: Article, itemPosition: Int) {
        with(fragment) {
            val viewModel = homeViewModel
            val shareLink = item.shareLink
            // Null when no Tips section is present, in which case elementsCount becomes null and
            // blockPosition becomes -1.
            val tipsSection = viewModel.sections.value.firstOrNull { it is Tips }
            val isAuthorized = viewModel.isNonResidentialUser()
            val elementsCount = tipsSection?.size
            val blockPosition = viewModel.sections.value.indexOf(tipsSection)
            val event = MainScreenAnalytics(
                MainScreenAnalytics.screenName(isAuthorized),
                mapOf(
                    "eventaction" to "click",
                    "eventlabel" to "advice",
                    "advice_id" to shareLink,
                    "elements_counter" to elementsCount,
                    "block_position" to blockPosition.incrementOrNull(),
                    "element_position" to itemPosition.incrementOrNull(),
                ),
            )
            viewModel.analytics.logEvent(event)
            homeFragmentListener.onArticleClick(item)
        }
    }

    override fun onIndexClick(functionId: Int) {
        fragment.homeViewModel.sendSectionScrollEvent(functionId, DocumentSwitchFunction(16))
    }

    override fun onMoreClick() {
        with(fragment) {
            val viewModel = homeViewModel
            val tipsSection = viewModel.sections.value.firstOrNull { it is Tips }
            val isAuthorized = viewModel.isNonResidentialUser()
            val blockPosition = viewModel.sections.value.indexOf(tipsSection)
            // Same lookup as onArticleClick, but this header event carries only the block
            // position, with no item or count fields.
            val event = MainScreenAnalytics(
                MainScreenAnalytics.screenName(isAuthorized),
                mapOf(
                    "eventaction" to "header_click",
                    "eventlabel" to AnalyticsHomeSectionType.ALL_ADVICES.value,
                    "block_position" to blockPosition.incrementOrNull(),
                ),
            )
            viewModel.analytics.logEvent(event)
            homeFragmentListener.onAllAdvicesClick()
        }
    }
}
