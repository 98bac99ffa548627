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
        with(fragment.getViewModel()) {
            // Search context value wins over alternativeId; when both are null no screen opens,
            // but the click is still logged below.
            if (searchResultContext.value != null) {
                SearchDetailsUtils.openSpecialitySearchExtended(
                    fragment.requireContext(),
                    selectionParams.shareLinkTitle.orEmpty(),
                    searchResultContext.value,
                    source,
                    searchResultContext.ageType,
                    filters.gender,
                    cityId = item.cityId.toIntOrNull(),
                    onlineConsultation = item.onlineConsultation,
                    preliminaryFlow = StartFlow.SELECTION,
                )
            } else if (searchResultContext.alternativeId != null) {
                // Fallback path: uses alternativeId and carries no age type.
                SearchDetailsUtils.openSpecialitySearch(
                    fragment.requireContext(),
                    selectionParams.shareLinkTitle.orEmpty(),
                    searchResultContext.alternativeId,
                    source,
                    filters.gender,
                    cityId = item.cityId.toIntOrNull(),
                    onlineConsultation = item.onlineConsultation,
                    preliminaryFlow = StartFlow.SELECTION,
                )
            }

            // Logged after the open attempt on every click that has a source; hasBanner is true
            // only when alternativeId is present.
            analyticsLogFunction.invoke(
                SelectionPromoBlockAnalytics.fromUltraFarClick(
                    screenId = getScreenId(),
                    sort = filters.sortOptions,
                    selectionUrl = selectionParams.shareLink,
                    selectionName = selectionParams.shareLinkTitle,
                    timeParams = filters.whenFilter?.time,
                    isOnlyFavourite = filters.isFavourite,
                    specialityIds = filters.specialityIds,
                    serviceIds = filters.serviceIds,
                    datesParams = filters.whenFilter?.date,
                    totalDoctorCount = selectionParams.total,
                    totalDoctorCountFarParam = selectionParams.totalFar,
                    totalDoctorCountNearParam = selectionParams.totalNear,
                    clinicOwnType = filters.clinicOwnType,
                    genderId = filters.gender,
                    isOnlyOnline = filters.isOnline,
                    hasBanner = searchResultContext.alternativeId != null
                )
            )
        }
    }
}
