package ru.evlarex.dorretro.presentation.search.details.doctors

import ru.evlarex.domain.analytics.models.events.SelectionAnalytics
import ru.evlarex.dorretro.presentation.search.details.component.TitleModelListener

/**
 * Forwards title clicks to the fragment's view model and search details.
 */
class DoctorsSearchResultFragmentTitleListenerClosure2x1(private val fragment: DoctorsSearchResultFragment) : TitleModelListener {
  override fun onShowWithoutOnlineAppointmentClick() {
    // The current filters and analytics parameters are logged before the refresh, so the event
    // describes the selection as it was shown.
    fragment.viewModel.run {
      analyticsLogFunction.invoke(
        SelectionAnalytics.showFreeCards(selectionId = selectionId,
          sortOptions = filters.sortOptions,
          geoFilter = filters.geoFilters,
          geoFilterExtra = filters.extraGeoFilters,
          dateFilters = filters.whenFilter,
          clinicOwnerType = filters.clinicOwnType,
          totalAppointmentsNearBy = analyticsParams.total,
          totalFar = analyticsParams.totalFar,
          genderFilter = filters.gender,
          rtFilter = filters.rtFilter,
          onlineAppointmentFilter = filters.isOnline,
          shareLink = analyticsParams.selectionType,
          shareLinkTitle = analyticsParams.shareLinkTitle,
          selectionType = analyticsParams.selectionType,
          isMySelection = searchResultContext.selection != null
        )
      )
      // Runs only after the analytics call returns.
      fragment.searchDetails.refreshSearch()
    }
  }
}
