/*
 * Handles the promotions block on the clinics search results screen. Each callback reads the
 * fragment's view model at call time, logs a SelectionPromoBlockAnalytics event built from the
 * current filters and selection parameters, and then navigates. When an item is bound, it logs a
 * header click and opens the promotions list for the current selection, service and age. An item
 * click logs a promo click and opens that promotion's details, and selection does nothing. The
 * fragment must be attached when a navigating callback runs, because requireContext is used.
 */
package ru.evlarex.dorretro.presentation.search.details.clinics

import ru.evlarex.domain.analytics.models.events.SelectionPromoBlockAnalytics
import ru.evlarex.domain.common.model.PromotionResult
import ru.evlarex.dorretro.presentation.main.home.views.PromotionsBlockView
import ru.evlarex.dorretro.presentation.promotions.PromotionsActivity
import ru.evlarex.dorretro.presentation.promotions.details.PromotionsDetailsActivity

/**
 * Only a fragment reference is held, so every value is read fresh in each callback and never
 * captured at construction.
 */
class ClinicsSearchResultFragmentPromotionsListenerClosure2x1(
    private val fragment: ClinicsSearchResultFragment
) : PromotionsBlockView.PromotionsListener {
    override fun onItemBound(position: Int) {
        val viewModel = fragment.viewModel
        // currentFilters() is called once per field, so each field reflects the filters at the
        // moment it is read. Metro and district ids become string sets, which also drops any
        // duplicate ids.
        viewModel.logEvent.invoke(
            SelectionPromoBlockAnalytics.fromHeaderClick(
                selectionId = viewModel.selectionId(),
                sortOptions = viewModel.currentFilters().sortFilter,
                shareLink = viewModel.selectionParams.shareLink,
                shareLinkTitle = viewModel.selectionParams.shareLinkTitle,
                timeOptions = viewModel.currentFilters().whenFilter.time,
                rtFilter = viewModel.currentFilters().withAppointment,
                geoFilter1 = viewModel.currentFilters().metroStationIds.map { it.toString() }.toSet(),
                geoFilter2 = viewModel.currentFilters().cityDistrictIds.map { it.toString() }.toSet(),
                dateOptions = viewModel.currentFilters().whenFilter.date,
                cardsCounter = viewModel.selectionParams.total,
                cardsFar = viewModel.selectionParams.totalFar,
                clinicOwnType = viewModel.currentFilters().clinicOwnType,
                gender = viewModel.currentFilters().doctorGender,
                is24h = viewModel.currentFilters().isAllDay,
                promoCardsCounter = position
            )
        )
        // The promotions list is opened on every onItemBound call, right after the event is
        // logged. The service name passed to it is the selection's share link title.
        val context = fragment.requireContext()
        context.startActivity(
            PromotionsActivity.createIntent(
                context = context,
                initialSelectionId = fragment.viewModel.selectionId(),
                initialServiceId = fragment.viewModel.getServiceId(),
                initialServiceName = fragment.viewModel.selectionParams.shareLinkTitle,
                initialAgeType = fragment.viewModel.getAge()
            )
        )
    }

    override fun onItemClick(promotion: PromotionResult, position: Int, clinicRank: Int) {
        val viewModel = fragment.viewModel

        // Here promoCardsCounter receives clinicRank, whereas the header event passes the bound
        // position.
        val promotionId = promotion.id

        // The click is tracked even when the promotion has no id.
        viewModel.logEvent.invoke(
            SelectionPromoBlockAnalytics.fromPromoClick(
                promoId = promotionId,
                selectionId = viewModel.selectionId(),
                sortOptions = viewModel.currentFilters().sortFilter,
                shareLink = viewModel.selectionParams.shareLink,
                shareLinkTitle = viewModel.selectionParams.shareLinkTitle,
                timeOptions = viewModel.currentFilters().whenFilter.time,
                rtFilter = viewModel.currentFilters().withAppointment,
                geoFilter1 = viewModel.currentFilters().metroStationIds.map { it.toString() }.toSet(),
                geoFilter2 = viewModel.currentFilters().cityDistrictIds.map { it.toString() }.toSet(),
                dateOptions = viewModel.currentFilters().whenFilter.date,
                cardsCounter = viewModel.selectionParams.total,
                cardsFar = viewModel.selectionParams.totalFar,
                clinicOwnType = viewModel.currentFilters().clinicOwnType,
                gender = viewModel.currentFilters().doctorGender,
                is24h = viewModel.currentFilters().isAllDay,
                promoCardsCounter = clinicRank
            )
        )

        // When an id is present, the details screen starts with both the list position and
        // clinicRank. When the id is null, the click stays logged and no screen opens.
        if (promotionId != null) {
            PromotionsDetailsActivity.start(fragment.requireContext(), promotionId, position, clinicRank)
        }
    }

    /**
     * Selection changes are ignored.
     */
    override fun onItemSelected(position: Int) {
    }
}
