package ru.evlarex.dorretro.presentation.search.details.doctors

import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.events.SelectionPromoBlockAnalytics
import ru.evlarex.domain.promoblocks.model.FarDistantPromoBlockItem
import ru.evlarex.dorretro.presentation.common.utils.SearchDetailsUtils
import ru.evlarex.dorretro.presentation.search.details.component.FarDistantPromoModelListener

/**
 * Handles clicks on far-distant promo items by opening a speciality search and logging the click.
 */
class DoctorsSearchResultFragmentFarDistantPromoListenerClosure2x1(
    val fragment: DoctorsSearchResultFragment
) : FarDistantPromoModelListener {

    override fun onItemClick(item: FarDistantPromoBlockItem) {
        // An item without a source opens nothing and logs nothing.
        val source = item.source ?: return
        with(fragment.viewModel) {
            // The specialty of the search wins over its specialization; when both are null no
            // screen opens, but the click is still logged below. The search helpers take no city,
            // so the item's cityId is not passed on.
            if (getSpecialtyId() != null) {
                SearchDetailsUtils.openSpecialitySearchExtended(
                    fragment.requireContext(),
                    analyticsParams.shareLinkTitle.orEmpty(),
                    getSpecialtyId(),
                    source,
                    getAge(),
                    getFilters().doctorGender,
                    consultation = item.onlineConsultation,
                    flow = StartFlow.SELECTION,
                )
            } else if (getSpecializationId() != null) {
                // Fallback path: uses the specialization and carries no age type.
                SearchDetailsUtils.openSpecialitySearch(
                    fragment.requireContext(),
                    analyticsParams.shareLinkTitle.orEmpty(),
                    getSpecializationId(),
                    source,
                    getFilters().doctorGender,
                    consultation = item.onlineConsultation,
                    flow = StartFlow.SELECTION,
                )
            }

            // Logged after the open attempt on every click that has a source.
            analyticsLogFunction.invoke(
                SelectionPromoBlockAnalytics.fromUltraFarClick(
                    selectionId = getSelectionId(),
                    sortOptions = getFilters().sortFilter,
                    shareLink = analyticsParams.shareLink,
                    shareLinkTitle = analyticsParams.shareLinkTitle,
                    timeOptions = getFilters().whenFilter.time,
                    rtFilter = getFilters().withAppointment,
                    geoFilter1 = getFilters().metroStationIds.map { it.toString() }.toSet(),
                    geoFilter2 = getFilters().cityDistrictIds.map { it.toString() }.toSet(),
                    dateOptions = getFilters().whenFilter.date,
                    cardsCounter = analyticsParams.total,
                    cardsFar = analyticsParams.totalFar,
                    cardsNearest = analyticsParams.totalNear,
                    clinicOwnType = getFilters().clinicOwnType,
                    gender = getFilters().doctorGender,
                    is24h = getFilters().isAllDay,
                )
            )
        }
    }
}
