/*
 * Geolocation result handler. A Geo filter is applied only when at least one metro station or
 * district was chosen, and the flow proceeds from the GEOLOCATION screen either way.
 */
package ru.evlarex.dorretro.presentation.search.details.booking

import ru.evlarex.domain.common.model.CityDistrict
import ru.evlarex.domain.common.model.MetroStation
import ru.evlarex.domain.filters.model.ListingFilterScreenType
import ru.evlarex.domain.search.model.FunctionalListingFilter

internal fun BookingFragmentOnCreateViewClosure1x1x1x6x1(
  viewModel: BookingViewModel
): (metros: List<MetroStation>, area: List<CityDistrict>) -> Unit = { metros, area ->
  if (metros.isNotEmpty() || area.isNotEmpty()) {
    viewModel.filterManager!!.applyFilter(FunctionalListingFilter.Geo(metros, area))
  }

  viewModel.proceedWithFilters(screen = ListingFilterScreenType.GEOLOCATION)
}
