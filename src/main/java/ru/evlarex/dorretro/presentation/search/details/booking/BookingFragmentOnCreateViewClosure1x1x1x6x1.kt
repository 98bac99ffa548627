package ru.evlarex.dorretro.presentation.search.details.booking

import ru.evlarex.domain.common.model.IdWithName
import ru.evlarex.domain.filters.model.ListingFilterScreenType
import ru.evlarex.domain.search.model.FunctionalListingFilter

internal fun BookingFragmentOnCreateViewClosure1x1x1x6x1(
  viewModel: BookingViewModel
): (metros: List<IdWithName>, area: List<IdWithName>) -> Unit = { metros, area ->
  if (metros.isNotEmpty() || area.isNotEmpty()) {
    viewModel.filterManager!!.applyFilter(FunctionalListingFilter.Geo(metros, area))
  }

  viewModel.proceedWithFilters(screen = ListingFilterScreenType.GEOLOCATION)
}
