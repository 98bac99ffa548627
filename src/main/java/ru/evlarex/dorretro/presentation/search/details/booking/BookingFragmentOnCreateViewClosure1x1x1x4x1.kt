/*
 * Handles choosing or skipping a main criterion. A null choice logs skip_copilot and completes
 * with all current filters. A chosen criterion is logged and stored as mainCriteria. Then,
 * depending on the input type and the config variant, it completes at once with its sort option,
 * requests the listing config with no additional criteria, or moves on to the additional-criteria
 * step.
 */
package ru.evlarex.dorretro.presentation.search.details.booking

import ru.evlarex.domain.analytics.models.events.BookingCopilotAnalytics
import ru.evlarex.domain.search.model.FunctionalListingFilter
import ru.evlarex.dorretro.presentation.search.details.booking.model.BookingCriteria
import ru.evlarex.dorretro.presentation.search.details.booking.model.BookingEvent
import ru.evlarex.dorretro.presentation.search.details.booking.model.BookingInputType
import ru.evlarex.dorretro.presentation.search.details.booking.model.sortOption

internal fun BookingFragmentOnCreateViewClosure1x1x1x4x1(viewModel: BookingViewModel): (BookingCriteria?) -> Unit = {
  val analyticsLogger = viewModel.analyticsLogger
  if (it == null) {
    analyticsLogger.logEvent(BookingCopilotAnalytics(mapOf("eventaction" to "skip_copilot")))

    // An empty booking is saved only when the input has previous filters.
    if (viewModel.input.hasPreviousFilters) {
      viewModel.saveBooking(listOf())
    }

    val allFilters = viewModel.allFilters
    viewModel.emitEvent(BookingEvent.Complete.AllApplied(allFilters, listOf()))
  } else {
    val filter = with(BookingViewModel) { it.toCriteriaFilter() }
    analyticsLogger.logEvent(
        BookingCopilotAnalytics(mapOf("eventaction" to "click", "filter" to filter.value))
    )

    viewModel.state.mainCriteria = it

    // For OnlyFirstStep, the criterion's sort option replaces sortFilter in a copy of allFilters
    // and is also saved as the only booking filter.
    if (viewModel.state.bookingInput.inputType == BookingInputType.OnlyFirstStep) {
      val filters = viewModel.allFilters.copy(sortFilter = it.sortOption)
      viewModel.saveBooking(listOf(FunctionalListingFilter.Sort(sortFilter = it.sortOption)))
      viewModel.emitEvent(event = BookingEvent.Complete.AllApplied(filters, listOf()))
    } else if (viewModel.state.bookingInput.config.variant.withoutSecondStep) {
      viewModel.getListingConfig(firstCriteria = it, additionalCriteria = listOf())
    } else {
      viewModel.emitEvent(BookingEvent.AdditionalCriteria)
    }
  }
}
