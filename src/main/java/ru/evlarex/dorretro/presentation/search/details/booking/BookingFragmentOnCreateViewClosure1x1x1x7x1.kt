/*
 * Date-and-time result handler. A DateAndTime filter is applied when a date range or any time
 * option was chosen, and the flow then proceeds from the DATE_AND_TIME screen in every case.
 */
package ru.evlarex.dorretro.presentation.search.details.booking

import java.time.LocalDate
import ru.evlarex.domain.filters.model.ListingFilterScreenType
import ru.evlarex.domain.search.model.FunctionalListingFilter
import ru.evlarex.domain.search.model.TimeOptions

internal fun BookingFragmentOnCreateViewClosure1x1x1x7x1(
  viewModel: BookingViewModel
): (date: ClosedRange<LocalDate>?, time: Set<TimeOptions>) -> Unit = { date, time ->
  if (date != null || time.isNotEmpty()) {
    viewModel.filterManager!!.applyFilter(
        FunctionalListingFilter.When.DateAndTime(range = date, time = time)
    )
  }

  viewModel.proceedWithFilters(screen = ListingFilterScreenType.DATE_AND_TIME)
}
