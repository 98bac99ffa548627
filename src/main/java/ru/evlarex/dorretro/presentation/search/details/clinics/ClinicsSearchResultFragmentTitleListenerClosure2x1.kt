package ru.evlarex.dorretro.presentation.search.details.clinics

import ru.evlarex.domain.analytics.models.events.SelectionAnalytics
import ru.evlarex.dorretro.presentation.search.details.component.TitleModelListener

/**
 * Title listener that logs an analytics event and then asks the search details contract to show
 * results without online appointment.
 */
class ClinicsSearchResultFragmentTitleListenerClosure2x1(
    private val fragment: ClinicsSearchResultFragment
) : TitleModelListener {
    override fun onShowWithoutOnlineAppointmentClick() {
        // The let/also chain only fetches the viewModel and logs; its result is discarded.
        fragment.let(ClinicsSearchResultFragment::viewModel)
            .also { viewModel ->
                viewModel.analyticsHandler.invoke(
                    SelectionAnalytics.showFreeCards(
                        regionId = viewModel.regionId,
                        sortOptions = viewModel.currentFilters().sortOptions,
                        subwayIds = viewModel.currentFilters().subwayIds,
                        districtIds = viewModel.currentFilters().districtIds,
                        whenFilter = viewModel.currentFilters().whenFilter,
                        ownType = viewModel.currentFilters().ownType,
                        total = viewModel.searchParams.total,
                        totalFar = viewModel.searchParams.totalFar,
                        gender = viewModel.currentFilters().gender,
                        freeOnly = viewModel.currentFilters().freeOnly,
                        onlineOnly = viewModel.currentFilters().onlineOnly,
                        selectionType = viewModel.searchParams.selectionType,
                        shareLinkTitle = viewModel.searchParams.shareLinkTitle,
                        shareLink = viewModel.searchParams.selectionType
                    )
                )
            }
        // Called after logging, whatever the analytics handler does with the event.
        fragment.searchDetailsContract.showWithoutOnlineAppointment()
    }
}
