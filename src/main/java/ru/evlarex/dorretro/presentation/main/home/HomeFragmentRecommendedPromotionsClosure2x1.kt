/*
 * Handles the recommended-promotions block in the same way as the plain promotions listener, but
 * looks up the RecommendedPromotions entry instead. Both the header event and the item-click event
 * carry the label recommend_promos. Header taps open the same promotions screen, and item clicks
 * go to the same fragment listener after logging. Page changes only report a section scroll.
 */
package ru.evlarex.dorretro.presentation.main.home

import ru.evlarex.domain.analytics.models.incrementOrNull
import ru.evlarex.domain.analytics.models.positiveOrNull
import ru.evlarex.domain.analytics.models.events.MainScreenAnalytics
import ru.evlarex.domain.common.model.PromotionResult
import ru.evlarex.dorretro.presentation.doc.DocumentSwitchFunction
import ru.evlarex.dorretro.presentation.main.home.model.RecommendedPromotions
import ru.evlarex.dorretro.presentation.main.home.views.PromotionsBlockView
import ru.evlarex.dorretro.presentation.promotions.PromotionsActivity

class HomeFragmentRecommendedPromotionsClosure2x1(
    val fragment: HomeFragment,
) : PromotionsBlockView.PromotionsListener {

    override fun onItemBound(position: Int) {
        fragment.homeViewModel.apply {
            val state = sections.value
            // If there is no RecommendedPromotions entry, block is null and indexOf returns -1.
            val block = state.firstOrNull { it is RecommendedPromotions }
            analytics.logEvent(
                MainScreenAnalytics(
                    MainScreenAnalytics.screenName(isNonResidentialUser()),
                    mapOf(
                        "eventaction" to "header_click",
                        "eventlabel" to "recommend_promos",
                        "block_position" to state.indexOf(block).incrementOrNull(),
                    )
                )
            )
        }
        // The header opens the same promotions screen as the plain promotions block; only the
        // logged event differs.
        PromotionsActivity.start(fragment.requireContext())
    }

    override fun onItemClick(
        promotion: PromotionResult,
        position: Int,
        index: Int,
    ) {
        fragment.homeViewModel.apply {
            val state = sections.value
            val block = state.firstOrNull { it is RecommendedPromotions }
            // This is null when the block is missing, so elements_counter is then logged as null.
            val elementsCounter = block?.size

            analytics.logEvent(
                MainScreenAnalytics(
                    MainScreenAnalytics.screenName(isNonResidentialUser()),
                    mapOf(
                        "eventaction" to "click",
                        "eventlabel" to "recommend_promos",
                        "promo_id" to promotion.id.positiveOrNull(),
                        "elements_counter" to elementsCounter,
                        "block_position" to state.indexOf(block).incrementOrNull(),
                        "element_position" to position.incrementOrNull(),
                    )
                )
            )
        }
        // The click is forwarded to the same onPromotionClick as the plain promotions block, with
        // position and index unchanged.
        fragment.homeFragmentListener.onPromotionClick(promotion, position, index)
    }

    override fun onItemSelected(position: Int) {
        // The scroll is reported with its own DocumentSwitchFunction argument, distinct from those
        // of the other block listeners.
        fragment.homeViewModel.sendSectionScrollEvent(position, DocumentSwitchFunction(14))
    }

}
