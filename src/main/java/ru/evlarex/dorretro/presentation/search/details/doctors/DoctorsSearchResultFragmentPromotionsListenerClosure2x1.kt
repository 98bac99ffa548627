package ru.evlarex.dorretro.presentation.search.details.doctors

import ru.evlarex.domain.common.model.PromotionResult
import ru.evlarex.domain.analytics.models.events.SelectionPromoBlockAnalytics
import ru.evlarex.dorretro.presentation.main.home.views.PromotionsBlockView
import ru.evlarex.dorretro.presentation.promotions.PromotionsActivity
import ru.evlarex.dorretro.presentation.promotions.details.PromotionsDetailsActivity

/**
 * Promotions-block callbacks; both handlers log the same selection filters before navigating.
 */
class DoctorsSearchResultFragmentPromotionsListenerClosure2x1(
    private val fragment: DoctorsSearchResultFragment,
) : PromotionsBlockView.PromotionsListener {

    private val viewModel get() = fragment.viewModel

    /**
     * Selection needs no handling here.
     */
    override fun onItemSelected(position: Int) = Unit

    /**
     * Binding the header logs it as a header click and opens the full promotions list.
     */
    override fun onItemBound(position: Int) {
        viewModel.analyticsLogFunction(
            SelectionPromoBlockAnalytics.fromHeaderClick(
                selectionId = viewModel.selectionId2,
                sortedBy = viewModel.filters.sortOptions,
                searchSource = viewModel.selectionParams.shareLink,
                searchSourceDescription = viewModel.selectionParams.shareLinkTitle,
                time = viewModel.filters.whenFilter?.time,
                fastOrder = viewModel.filters.onlySubscribers,
                areas = viewModel.filters.districtIds,
                metroStations = viewModel.filters.metroIds,
                date = viewModel.filters.whenFilter?.date,
                total = viewModel.selectionParams.total,
                totalFar = viewModel.selectionParams.totalFar,
                clinicType = viewModel.filters.clinicOwnType,
                gender = viewModel.filters.gender,
                isOnline = viewModel.filters.isOnline,
                position = position
            )
        )
        // requireContext throws if the fragment is detached, so this must run while it is
        // attached.
        val context = fragment.requireContext()
        context.startActivity(
            PromotionsActivity.createIntent(
                context = context,
                selectionId = viewModel.selectionId2,
                serviceId = viewModel.searchResultContext.serviceId(),
                shareLinkTitle = viewModel.selectionParams.shareLinkTitle,
                cityId = viewModel.searchResultContext.cityId(),
                ageType = viewModel.searchResultContext.ageType()
            )
        )
    }

    /**
     * The logged position is totalDisplayed, while the details screen also gets the item position.
     */
    override fun onItemClick(promotion: PromotionResult, position: Int, totalDisplayed: Int) {
        viewModel.analyticsLogFunction(
            SelectionPromoBlockAnalytics.fromPromoClick(
                promoId = promotion.id,
                selectionId = viewModel.selectionId2,
                sortedBy = viewModel.filters.sortOptions,
                searchSource = viewModel.selectionParams.shareLink,
                searchSourceDescription = viewModel.selectionParams.shareLinkTitle,
                time = viewModel.filters.whenFilter?.time,
                fastOrder = viewModel.filters.onlySubscribers,
                areas = viewModel.filters.districtIds,
                metroStations = viewModel.filters.metroIds,
                date = viewModel.filters.whenFilter?.date,
                total = viewModel.selectionParams.total,
                totalFar = viewModel.selectionParams.totalFar,
                clinicType = viewModel.filters.clinicOwnType,
                gender = viewModel.filters.gender,
                isOnline = viewModel.filters.isOnline,
                position = totalDisplayed
            )
        )
        // A promotion without an id is still logged but opens nothing.
        val promotionId = promotion.id

        if (promotionId != null) {
            PromotionsDetailsActivity.start(
                fragment.requireContext(),
                promoId = promotionId,
                position = position,
                totalDisplayed = totalDisplayed,
            )
        }
    }
}
