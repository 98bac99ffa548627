/*
 * Handles taps on items of the far-distant promo block in the clinics search results. It first
 * opens a speciality search for the tapped item, using the selection title, the specialty id and
 * the current filters. It then logs a promo-block click event built from the current filters and
 * the selection's near, far and total card counters.
 */
package ru.evlarex.dorretro.presentation.search.details.clinics

import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.events.SelectionPromoBlockAnalytics
import ru.evlarex.domain.promoblocks.model.FarDistantPromoBlockItem
import ru.evlarex.dorretro.presentation.common.utils.SearchDetailsUtils
import ru.evlarex.dorretro.presentation.search.details.component.FarDistantPromoModelListener

class ClinicsSearchResultFragmentFarDistantPromoListenerClosure2x1(
    private val fragment: ClinicsSearchResultFragment,
) : FarDistantPromoModelListener {
    override fun onItemClick(item: FarDistantPromoBlockItem) {
        // Items without a source are ignored entirely: nothing is opened and nothing is logged.
        val serviceId = item.source ?: return
        // The search opens only when the view model has a service id. When it is null, the
        // analytics event below is still logged.
        fragment.viewModel.getServiceId()?.let {
            // The search helpers take no city, so the item's cityId is not passed on (as the
            // doctors listing does).
            SearchDetailsUtils.openSpecialitySearch(
                fragment.requireContext(),
                fragment.viewModel.selectionParams.shareLinkTitle.orEmpty(),
                fragment.viewModel.getSpecialtyId(),
                serviceId,
                fragment.viewModel.currentFilters().doctorGender,
                serviceId = fragment.viewModel.getServiceId(),
                consultation = item.onlineConsultation,
                flow = StartFlow.SELECTION,
            )
        }
        // currentFilters() is called once for each field, so every value reflects the filters at
        // the moment of the tap.
        fragment.viewModel.logEvent(
            SelectionPromoBlockAnalytics.fromUltraFarClick(
                selectionId = fragment.viewModel.selectionId(),
                sortOptions = fragment.viewModel.currentFilters().sortFilter,
                shareLink = fragment.viewModel.selectionParams.shareLink,
                shareLinkTitle = fragment.viewModel.selectionParams.shareLinkTitle,
                timeOptions = fragment.viewModel.currentFilters().whenFilter.time,
                rtFilter = fragment.viewModel.currentFilters().withAppointment,
                geoFilter1 = fragment.viewModel.currentFilters().metroStationIds.map { it.toString() }.toSet(),
                geoFilter2 = fragment.viewModel.currentFilters().cityDistrictIds.map { it.toString() }.toSet(),
                dateOptions = fragment.viewModel.currentFilters().whenFilter.date,
                cardsCounter = fragment.viewModel.selectionParams.total,
                cardsFar = fragment.viewModel.selectionParams.totalFar,
                cardsNearest = fragment.viewModel.selectionParams.totalNear,
                clinicOwnType = fragment.viewModel.currentFilters().clinicOwnType,
                gender = fragment.viewModel.currentFilters().doctorGender,
                is24h = fragment.viewModel.currentFilters().isAllDay,
            ),
        )
    }
}
