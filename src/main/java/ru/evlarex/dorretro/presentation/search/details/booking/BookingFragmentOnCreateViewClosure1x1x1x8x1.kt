/*
 * Price result handler. The nested service and the price range are applied as separate filters,
 * each only when it is present, before proceeding from the PRICE screen.
 */
package ru.evlarex.dorretro.presentation.search.details.booking

import ru.evlarex.domain.common.model.IdWithName
import ru.evlarex.domain.filters.model.ListingFilterScreenType
import ru.evlarex.domain.search.model.FunctionalListingFilter

internal fun BookingFragmentOnCreateViewClosure1x1x1x8x1(
  viewModel: BookingViewModel
): (nested: IdWithName?, range: Pair<Number, Number>?) -> Unit = { nested, range ->
  if (nested != null) {
    viewModel.filterManager!!.applyFilter(FunctionalListingFilter.PriceNestedService(nested))
  }

  if (range != null) {
    // Both bounds are turned into Float, so a Long 1500 becomes 1500.0f.
    viewModel.filterManager!!.applyFilter(
        FunctionalListingFilter.PriceRange(range.first.toFloat(), range.second.toFloat())
    )
  }

  viewModel.proceedWithFilters(screen = ListingFilterScreenType.PRICE)
}
