/*
 * On proceeding from a filter screen, asks the view model's filter manager which event the screen
 * type leads to, logs and saves as that event requires, emits it, then collapses the state. A
 * completed event saves the applied filters and sends one submit analytics event. An open-filter
 * event only logs the step, and any other event is just emitted. filterManager must already be
 * set, since the non-null assertion throws otherwise.
 */
package ru.evlarex.dorretro.presentation.search.details.booking

import kotlinx.coroutines.CoroutineScope
import ru.evlarex.domain.analytics.models.events.BookingCopilotFilterAnalytics
import ru.evlarex.domain.filters.model.ListingFilterScreenType
import ru.evlarex.domain.search.model.toCapitalizedDatePair
import ru.evlarex.dorretro.presentation.search.details.booking.model.BookingEvent

internal class BookingViewModelProceedWithFiltersClosure(
    private val viewModel: BookingViewModel,
    private val screenType: ListingFilterScreenType,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("MaxLineLength")
    override suspend fun invoke(scope: CoroutineScope) {
        val event = viewModel.filterManager!!.getEventForType(screenType)
        when (event) {
            is BookingEvent.Complete -> {
                BookingViewModel.logFilterStep(viewModel, screenType, event.filters)
                viewModel.saveBooking(event.appliedFilters)
                val filters = event.filters
                val appliedFilters =
                    event.appliedFilters.mapNotNull { it.analyticsFilter }

                val selectionId = viewModel.state.bookingInput.searchParams.selectionId
                // With no specialty id the entity is a service; otherwise it is a speciality.
                val entityType = when (viewModel.state.bookingInput.searchParams.specialtyId) {
                    null -> BookingCopilotFilterAnalytics.EntityType.SERVICE
                    else -> BookingCopilotFilterAnalytics.EntityType.SPECIALITY
                }

                var dateStart: String? = null
                var dateEnd: String? = null
                filters.whenFilter.customDatesFilter?.let {
                    val datePair = it.toCapitalizedDatePair()
                    dateStart = datePair.first
                    dateEnd = datePair.second
                    // Custom dates are reported only when TIMESLOT is among the applied analytics
                    // filters; otherwise both stay null.
                    if (!appliedFilters.contains(BookingCopilotFilterAnalytics.Filter.TIMESLOT)) {
                        dateStart = null
                        dateEnd = null
                    }
                }

                // Missing price bounds are dropped, so price_range holds one or two values and is
                // omitted when both are null.
                val priceRange = listOfNotNull(filters.priceRangeStart, filters.priceRangeEnd)
                viewModel.analyticsLogger.logEvent(
                    BookingCopilotFilterAnalytics(
                        buildMap {
                            put("eventaction", "submit")
                            // For example, filters [A, B] are sent as the text "[A, B]".
                            put("filter", appliedFilters.map { it.toString() }.toString())
                            if (priceRange.isNotEmpty()) {
                                put("price_range", priceRange)
                            }
                            put("date_start", dateStart)
                            put("date_end", dateEnd)
                            put("entity_id", selectionId)
                            put("entity_type", entityType.toString())
                        },
                    ),
                )
            }
            is BookingEvent.OpenFilter -> {
                BookingViewModel.logFilterStep(viewModel, screenType, event.filters)
            }
            else -> {}
        }

        // Emission and collapsing happen for every event type, after any logging.
        viewModel.emitEvent(event)
        viewModel.state.setExpanded(false)
    }
}
