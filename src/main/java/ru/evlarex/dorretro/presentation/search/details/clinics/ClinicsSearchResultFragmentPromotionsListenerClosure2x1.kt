package ru.evlarex.dorretro.presentation.search.details.clinics

import ru.evlarex.domain.analytics.models.events.SelectionPromoBlockAnalytics
import ru.evlarex.domain.common.model.PromotionResult
import ru.evlarex.dorretro.presentation.main.home.views.PromotionsBlockView
import ru.evlarex.dorretro.presentation.promotions.PromotionsActivity
import ru.evlarex.dorretro.presentation.promotions.details.PromotionsDetailsActivity

/**
 * Promotions-block listener for the clinics search result screen. It reads the fragment's
 * viewModel on each callback, so it reports the filters current at the moment of the event.
 */
class ClinicsSearchResultFragmentPromotionsListenerClosure2x1(
    private val fragment: ClinicsSearchResultFragment
) : PromotionsBlockView.PromotionsListener {
    /**
     * Despite its name, this callback logs a header-click event and opens the full promotions
     * list, with position sent as clinicRank.
     */
    override fun onItemBound(position: Int) {
        val viewModel = fragment.viewModel
        viewModel.analyticsHandler.invoke(
            SelectionPromoBlockAnalytics.fromHeaderClick(
                regionId = viewModel.regionId,
                sortOptions = viewModel.currentFilters().sortOptions,
                shareLink = viewModel.searchParams.shareLink,
                shareLinkTitle = viewModel.searchParams.shareLinkTitle,
                whenFilter = viewModel.currentFilters().whenFilter.time,
                freeOnly = viewModel.currentFilters().freeOnly,
                subwayIds = viewModel.currentFilters().subwayIds,
                districtIds = viewModel.currentFilters().districtIds,
                date = viewModel.currentFilters().whenFilter.date,
                total = viewModel.searchParams.total,
                totalFar = viewModel.searchParams.totalFar,
                ownType = viewModel.currentFilters().ownType,
                gender = viewModel.currentFilters().gender,
                onlineOnly = viewModel.currentFilters().onlineOnly,
                clinicRank = position
            )
        )
        // Runs after the analytics call, so the event is logged before the new screen is started.
        // requireContext throws if the fragment is not attached.
        PromotionsActivity.start(
            context = fragment.requireContext(),
            regionId = fragment.viewModel.regionId,
            ageTypeSelection = fragment.viewModel.ageTypeProvider.currentAgeTypeSelection(),
            searchType = fragment.viewModel.searchParams.shareLinkTitle
        )
    }

    override fun onItemClick(promotion: PromotionResult, position: Int, clinicRank: Int) {
        val viewModel = fragment.viewModel

        // Read once so the logged promoId and the null check below use the same value.
        val promotionId = promotion.id

        // The click is tracked even when the promotion has no id.
        viewModel.analyticsHandler.invoke(
            SelectionPromoBlockAnalytics.fromPromoClick(
                promoId = promotionId,
                regionId = viewModel.regionId,
                sortOptions = viewModel.currentFilters().sortOptions,
                shareLink = viewModel.searchParams.shareLink,
                shareLinkTitle = viewModel.searchParams.shareLinkTitle,
                whenFilter = viewModel.currentFilters().whenFilter.time,
                freeOnly = viewModel.currentFilters().freeOnly,
                subwayIds = viewModel.currentFilters().subwayIds,
                districtIds = viewModel.currentFilters().districtIds,
                date = viewModel.currentFilters().whenFilter.date,
                total = viewModel.searchParams.total,
                totalFar = viewModel.searchParams.totalFar,
                ownType = viewModel.currentFilters().ownType,
                gender = viewModel.currentFilters().gender,
                onlineOnly = viewModel.currentFilters().onlineOnly,
                clinicRank = clinicRank
            )
        )

        // Without an id there is no details screen to open, so a click on such a promotion only
        // records analytics.
        if (promotionId != null) {
            PromotionsDetailsActivity.start(fragment.requireContext(), promotionId, position, clinicRank)
        }
    }

    /**
     * Selection needs no handling here; the method exists only to satisfy the interface.
     */
    override fun onItemSelected(position: Int) {
    }
}
