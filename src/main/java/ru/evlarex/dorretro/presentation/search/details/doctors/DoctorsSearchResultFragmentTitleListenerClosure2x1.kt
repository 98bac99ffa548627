/*
 * Handles the title's show-without-online-appointment tap in the doctor search results. It logs a
 * show-free-cards selection event built from the view model's current filters and analytics
 * parameters, then asks the search details contract to refresh.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors

import ru.evlarex.domain.analytics.models.events.SelectionAnalytics
import ru.evlarex.dorretro.presentation.search.details.component.TitleModelListener

class DoctorsSearchResultFragmentTitleListenerClosure2x1(private val fragment: DoctorsSearchResultFragment) : TitleModelListener {
  override fun onShowWithoutOnlineAppointmentClick() {
    fragment.viewModel.run {
      // Metro station and city district ids become string sets, so duplicate ids collapse into
      // one. The other filters are passed through unchanged.
      analyticsLogFunction.invoke(
        SelectionAnalytics.showFreeCards(selectionId = getSelectionId(),
          sortOptions = getFilters().sortFilter,
          geoSet = getFilters().metroStationIds.map { it.toString() }.toSet(),
          otherGeoSet = getFilters().cityDistrictIds.map { it.toString() }.toSet(),
          filter = getFilters().whenFilter,
          clinicOwnType = getFilters().clinicOwnType,
          cardsCounter = analyticsParams.total,
          cardsFar = analyticsParams.totalFar,
          gender = getFilters().doctorGender,
          rtFilter = getFilters().withAppointment,
          h24Filter = getFilters().isAllDay,
          shareLink = analyticsParams.shareLink,
          shareLinkTitle = analyticsParams.shareLinkTitle,
          selectionType = analyticsParams.selectionType,
        )
      )
      // Refresh is called after logging, so the event carries the filters that were in place at
      // the tap.
      fragment.searchDetailsContract.onRefresh()
    }
  }
}
