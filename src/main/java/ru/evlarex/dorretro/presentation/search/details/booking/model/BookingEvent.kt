/*
 * Lists the one-shot events the booking flow hands to its screen: going back, finishing with
 * filters, opening a filter screen, continuing after the previous-filters step with its input
 * type, or moving on to additional criteria.
 */
package ru.evlarex.dorretro.presentation.search.details.booking.model

import ru.evlarex.domain.search.model.FunctionalListingFilter
import ru.evlarex.domain.filters.model.ListingFilterScreen
import ru.evlarex.domain.search.model.AllFilters

sealed interface BookingEvent {
  data object Back : BookingEvent

  /**
   * Both completion variants carry the same filter set and applied list, so handlers tell full
   * from partial application only by the subtype.
   */
  sealed interface Complete : BookingEvent {
    val filters: AllFilters
    val appliedFilters: List<FunctionalListingFilter>

    data class AllApplied(
      override val filters: AllFilters,
      override val appliedFilters: List<FunctionalListingFilter>,
    ) : Complete

    data class PartiallyApplied(
      override val filters: AllFilters,
      override val appliedFilters: List<FunctionalListingFilter>,
    ) : Complete
  }

  data class OpenFilter(
    val screen: ListingFilterScreen,
    val isFinal: Boolean,
    val filters: AllFilters,
    val appliedFilters: List<FunctionalListingFilter>,
  ) : BookingEvent

  data class AfterPreviousFilters(val type: BookingInputType) : BookingEvent

  data object AdditionalCriteria : BookingEvent
}
