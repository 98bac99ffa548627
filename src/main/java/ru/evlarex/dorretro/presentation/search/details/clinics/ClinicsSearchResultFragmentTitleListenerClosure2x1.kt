/*
 * Handles the title's show-without-online-appointment action on the clinics search results. It
 * logs a SelectionAnalytics free-cards event with the current selection, filters and totals, and
 * then asks the search details contract to refresh.
 */
package ru.evlarex.dorretro.presentation.search.details.clinics

import ru.evlarex.domain.analytics.models.events.SelectionAnalytics
import ru.evlarex.dorretro.presentation.search.details.component.TitleModelListener

class ClinicsSearchResultFragmentTitleListenerClosure2x1(
    private val fragment: ClinicsSearchResultFragment
) : TitleModelListener {
    override fun onShowWithoutOnlineAppointmentClick() {
        // The view model is fetched once, and the also block only logs. Metro and district ids
        // become string sets, and the whole whenFilter is passed rather than its separate date and
        // time fields.
        fragment.let(ClinicsSearchResultFragment::viewModel)
            .also { viewModel ->
                viewModel.logEvent.invoke(
                    SelectionAnalytics.showFreeCards(
                        selectionId = viewModel.selectionId(),
                        sortOptions = viewModel.currentFilters().sortFilter,
                        geoSet = viewModel.currentFilters().metroStationIds.map { it.toString() }.toSet(),
                        otherGeoSet = viewModel.currentFilters().cityDistrictIds.map { it.toString() }.toSet(),
                        filter = viewModel.currentFilters().whenFilter,
                        clinicOwnType = viewModel.currentFilters().clinicOwnType,
                        cardsCounter = viewModel.selectionParams.total,
                        cardsFar = viewModel.selectionParams.totalFar,
                        gender = viewModel.currentFilters().doctorGender,
                        rtFilter = viewModel.currentFilters().withAppointment,
                        h24Filter = viewModel.currentFilters().isAllDay,
                        shareLinkTitle = viewModel.selectionParams.shareLinkTitle,
                        shareLink = viewModel.selectionParams.shareLink,
                        selectionType = viewModel.selectionParams.selectionType,
                    )
                )
            }
        // The refresh runs after the event is logged, so the event is built from the state as it
        // was before the refresh.
        fragment.searchDetailsContract.onRefresh()
    }
}
