package ru.evlarex.dorretro.presentation.main.home

import kotlin.collections.J
import ru.evlarex.domain.analytics.models.incrementOrNull
import ru.evlarex.domain.analytics.models.positiveOrNull
import ru.evlarex.domain.analytics.models.events.MainScreenAnalytics
import ru.evlarex.domain.common.model.PromotionResult
import ru.evlarex.dorretro.presentation.doc.DocumentSwitchFunction
import ru.evlarex.dorretro.presentation.main.home.model.RecommendedPromotions
import ru.evlarex.dorretro.presentation.main.home.views.PromotionsBlockView
import ru.evlarex.dorretro.presentation.promotions.PromotionsActivity

/**
 * Same flow as the promotions listener, but it reads the RecommendedPromotions section and labels
 * every event "recommend_promos".
 */
class HomeFragmentRecommendedPromotionsClosure2x1(
    val fragment: HomeFragment,
) : PromotionsBlockView.PromotionsListener {

    override fun onItemBound(position: Int) {
        fragment.homeViewModel.apply {
            val state = sectionsState.value
            // Null when the section is missing; the event is still sent.
            val block = state.firstOrNull { it is RecommendedPromotions }
            analyticsInteractor.sendAnalytics(
                MainScreenAnalytics(
                    MainScreenAnalytics.eventCategory(isAuthorized()),
                    mapOf(
                        "eventaction" to "header_click",
                        "eventlabel" to "recommend_promos",
                        "block_position" to J(block, state).incrementOrNull(),
                    )
                )
            )
        }
        PromotionsActivity.start(fragment.requireContext())
    }

    override fun onItemClick(
        promotion: PromotionResult,
        position: Int,
        index: Int,
    ) {
        fragment.homeViewModel.apply {
            val state = sectionsState.value
            val block = state.firstOrNull { it is RecommendedPromotions }
            // Null when the block is absent, which sends a null elements_counter.
            val elementsCounter = block?.size

            analyticsInteractor.sendAnalytics(
                MainScreenAnalytics(
                    MainScreenAnalytics.eventCategory(isAuthorized()),
                    mapOf(
                        "eventaction" to "click",
                        "eventlabel" to "recommend_promos",
                        "promo_id" to promotion.id.positiveOrNull(),
                        "elements_counter" to elementsCounter,
                        "block_position" to J(block, state).incrementOrNull(),
                        "element_position" to position.incrementOrNull(),
                    )
                )
            )
        }
        // Analytics precedes delegation so the tap is recorded before any navigation.
        fragment.homeFragmentListener.onPromotionClick(promotion, position, index)
    }

    override fun onItemSelected(position: Int) {
        // Switch id 14 keeps this block's page changes separate from blocks 12 and 13.
        fragment.homeViewModel.handleSwitch(position, DocumentSwitchFunction(14))
    }

}
