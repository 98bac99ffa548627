/*
 * Passes taps and page changes from the home screen's promotions block on to analytics and
 * navigation. Each tap handler finds the first Promotions entry in the view model's current
 * sections and logs a main-screen event whose block position is that entry's index. It then acts:
 * the header path opens the promotions screen, and an item click hands the promotion to the
 * fragment's listener. Page selection only reports a section scroll.
 */
package ru.evlarex.dorretro.presentation.main.home

import ru.evlarex.domain.analytics.models.incrementOrNull
import ru.evlarex.domain.analytics.models.positiveOrNull
import ru.evlarex.domain.analytics.models.events.AnalyticsHomeSectionType
import ru.evlarex.domain.analytics.models.events.MainScreenAnalytics
import ru.evlarex.domain.common.model.PromotionResult
import ru.evlarex.dorretro.presentation.doc.DocumentSwitchFunction
import ru.evlarex.dorretro.presentation.main.home.model.Promotions
import ru.evlarex.dorretro.presentation.main.home.views.PromotionsBlockView
import ru.evlarex.dorretro.presentation.promotions.PromotionsActivity

class HomeFragmentPromotionsListenerClosure2x1(
    val fragment: HomeFragment,
) : PromotionsBlockView.PromotionsListener {

    override fun onItemBound(position: Int) {
        fragment.homeViewModel.apply {
            val state = sections.value
            // Only the first Promotions entry counts as the block. If there is none, block is null
            // and indexOf returns -1.
            val block = state.firstOrNull { it is Promotions }
            analytics.logEvent(
                MainScreenAnalytics(
                    MainScreenAnalytics.screenName(isNonResidentialUser()),
                    mapOf(
                        "eventaction" to "header_click",
                        "eventlabel" to AnalyticsHomeSectionType.ALL_PROMOS.value,
                        "block_position" to state.indexOf(block).incrementOrNull(),
                    )
                )
            )
        }
        // Navigation happens after logging and uses requireContext, so the fragment must be
        // attached when this runs.
        PromotionsActivity.start(fragment.requireContext())
    }

    override fun onItemClick(
        promotion: PromotionResult,
        position: Int,
        index: Int,
    ) {
        fragment.homeViewModel.apply {
            val state = sections.value
            val block = state.firstOrNull { it is Promotions }
            // This is null when no Promotions entry exists, so the event then carries a null
            // elements_counter.
            val elementsCounter = block?.size

            // The clicked item's position and the block's index in sections both pass through
            // incrementOrNull before they are logged. For example, a block at index 2 yields 2 as
            // the input for block_position.
            analytics.logEvent(
                MainScreenAnalytics(
                    MainScreenAnalytics.screenName(isNonResidentialUser()),
                    mapOf(
                        "eventaction" to "click",
                        "eventlabel" to "promo",
                        "promo_id" to promotion.id.positiveOrNull(),
                        "elements_counter" to elementsCounter,
                        "block_position" to state.indexOf(block).incrementOrNull(),
                        "element_position" to position.incrementOrNull(),
                    )
                )
            )
        }
        // The promotion, position and index are handed on unchanged, and only after the event is
        // logged.
        fragment.homeFragmentListener.onPromotionClick(promotion, position, index)
    }

    override fun onItemSelected(position: Int) {
        fragment.homeViewModel.sendSectionScrollEvent(position, DocumentSwitchFunction(12))
    }

}
