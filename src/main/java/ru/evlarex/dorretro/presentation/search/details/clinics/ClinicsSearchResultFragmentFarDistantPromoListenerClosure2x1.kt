package ru.evlarex.dorretro.presentation.search.details.clinics

import ru.evlarex.domain.analytics.models.events.SelectionPromoBlockAnalytics
import ru.evlarex.domain.promoblocks.model.FarDistantPromoBlockItem
import ru.evlarex.dorretro.presentation.common.utils.SearchDetailsUtils
import ru.evlarex.dorretro.presentation.search.details.component.FarDistantPromoModelListener

/**
 * Handles taps on the far-distant promo block items in clinic search results.
 */
class ClinicsSearchResultFragmentFarDistantPromoListenerClosure2x1(
    private val fragment: ClinicsSearchResultFragment,
) : FarDistantPromoModelListener {
    /**
     * Items with no source cannot be opened, so the tap is dropped and no analytics event is sent.
     */
    override fun onItemClick(item: FarDistantPromoBlockItem) {
        val serviceId = item.source ?: return
        // Search opens only when a service id is currently selected; the click analytics below are
        // still sent even when it is absent.
        fragment.viewModel.serviceIdState.value?.let {
            // A non-numeric cityId turns into null through toIntOrNull instead of throwing, so
            // malformed city values fall back to no city.
            SearchDetailsUtils.openSpecialitySearch(
                fragment.requireContext(),
                fragment.viewModel.selectionParams.shareLinkTitle.orEmpty(),
                fragment.viewModel.serviceIdState.value,
                serviceId,
                fragment.viewModel.searchParams.gender,
                item.cityId.toIntOrNull(),
                item.onlineConsultation,
            )
        }
        // The event copies the current search filters and the total, near and far counts, so it
        // reflects the state at the moment of the tap.
        fragment.viewModel.analyticsSink(
            SelectionPromoBlockAnalytics.fromUltraFarClick(
                cardIdListParam = fragment.viewModel.cardIdListParam,
                sortOption = fragment.viewModel.searchParams.sortOptions,
                shareLink = fragment.viewModel.selectionParams.shareLink,
                shareLinkTitle = fragment.viewModel.selectionParams.shareLinkTitle,
                time = fragment.viewModel.searchParams.dateTimeOptions.time,
                isOpenNow = fragment.viewModel.searchParams.isOpenNow,
                clinicTypes = fragment.viewModel.searchParams.clinicTypes,
                ageTypes = fragment.viewModel.searchParams.ageTypes,
                date = fragment.viewModel.searchParams.dateTimeOptions.date,
                total = fragment.viewModel.selectionParams.total,
                near = fragment.viewModel.selectionParams.totalNear,
                far = fragment.viewModel.selectionParams.totalFar,
                clinicOwnType = fragment.viewModel.searchParams.clinicOwnType,
                gender = fragment.viewModel.searchParams.gender,
                onlineConsultation = fragment.viewModel.searchParams.onlineConsultation,
            ),
        )
    }
}
