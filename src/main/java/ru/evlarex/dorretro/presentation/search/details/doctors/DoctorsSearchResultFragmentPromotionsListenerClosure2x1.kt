/*
 * Turns binds and taps in the search results' promotions block into analytics events and
 * navigation. Both active handlers build a SelectionPromoBlockAnalytics payload from the view
 * model's current filters and analytics params, then open a promotions screen. They differ in the
 * factory used and the counter value. onItemSelected does nothing.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors

import ru.evlarex.domain.common.model.PromotionResult
import ru.evlarex.domain.analytics.models.events.SelectionPromoBlockAnalytics
import ru.evlarex.dorretro.presentation.main.home.views.PromotionsBlockView
import ru.evlarex.dorretro.presentation.promotions.PromotionsActivity
import ru.evlarex.dorretro.presentation.promotions.details.PromotionsDetailsActivity

class DoctorsSearchResultFragmentPromotionsListenerClosure2x1(
    private val fragment: DoctorsSearchResultFragment,
) : PromotionsBlockView.PromotionsListener {

    private val viewModel get() = fragment.viewModel

    override fun onItemSelected(position: Int) = Unit

    override fun onItemBound(position: Int) {
        // Binding an item logs a header-click event and then starts the promotions list. It passes
        // the bound position as promoCardsCounter, while onItemClick passes the displayed total.
        viewModel.analyticsLogFunction(
            SelectionPromoBlockAnalytics.fromHeaderClick(
                selectionId = viewModel.getSelectionId(),
                sortOptions = viewModel.getFilters().sortFilter,
                shareLink = viewModel.analyticsParams.shareLink,
                shareLinkTitle = viewModel.analyticsParams.shareLinkTitle,
                timeOptions = viewModel.getFilters().whenFilter.time,
                rtFilter = viewModel.getFilters().withAppointment,
                geoFilter1 = viewModel.getFilters().metroStationIds.map { it.toString() }.toSet(),
                geoFilter2 = viewModel.getFilters().cityDistrictIds.map { it.toString() }.toSet(),
                dateOptions = viewModel.getFilters().whenFilter.date,
                cardsCounter = viewModel.analyticsParams.total,
                cardsFar = viewModel.analyticsParams.totalFar,
                clinicOwnType = viewModel.getFilters().clinicOwnType,
                gender = viewModel.getFilters().doctorGender,
                is24h = viewModel.getFilters().isAllDay,
                promoCardsCounter = position
            )
        )
        // requireContext throws when the fragment is not attached, so this handler may only fire
        // while it is.
        val context = fragment.requireContext()
        // The list screen is seeded with the current selection, service and age, using
        // shareLinkTitle as the service name.
        context.startActivity(
            PromotionsActivity.createIntent(
                context = context,
                initialSelectionId = viewModel.getSelectionId(),
                initialServiceId = viewModel.getServiceId(),
                initialServiceName = viewModel.analyticsParams.shareLinkTitle,
                initialAgeType = viewModel.getAge()
            )
        )
    }

    override fun onItemClick(promotion: PromotionResult, position: Int, totalDisplayed: Int) {
        // Logged before the null check below, so a promotion without an id still produces a click
        // event. Geo ids become string sets, which drops duplicates and order: metro ids [5, 5, 7]
        // give {"5", "7"}.
        viewModel.analyticsLogFunction(
            SelectionPromoBlockAnalytics.fromPromoClick(
                promoId = promotion.id,
                selectionId = viewModel.getSelectionId(),
                sortOptions = viewModel.getFilters().sortFilter,
                shareLink = viewModel.analyticsParams.shareLink,
                shareLinkTitle = viewModel.analyticsParams.shareLinkTitle,
                timeOptions = viewModel.getFilters().whenFilter.time,
                rtFilter = viewModel.getFilters().withAppointment,
                geoFilter1 = viewModel.getFilters().metroStationIds.map { it.toString() }.toSet(),
                geoFilter2 = viewModel.getFilters().cityDistrictIds.map { it.toString() }.toSet(),
                dateOptions = viewModel.getFilters().whenFilter.date,
                cardsCounter = viewModel.analyticsParams.total,
                cardsFar = viewModel.analyticsParams.totalFar,
                clinicOwnType = viewModel.getFilters().clinicOwnType,
                gender = viewModel.getFilters().doctorGender,
                is24h = viewModel.getFilters().isAllDay,
                promoCardsCounter = totalDisplayed
            )
        )
        // Read once into a local, so the value that was checked is the value passed on.
        val promotionId = promotion.id

        if (promotionId != null) {
            // position and totalDisplayed are forwarded as the opened promotion's index and the
            // number of promotions.
            PromotionsDetailsActivity.start(
                fragment.requireContext(),
                promotionId = promotionId,
                position = position,
                promotionCount = totalDisplayed,
            )
        }
    }
}
