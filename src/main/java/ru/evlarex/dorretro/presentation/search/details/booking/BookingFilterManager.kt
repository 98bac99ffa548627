/*
 * Turns the booking filter setup into the next BookingEvent: either open a filter screen or
 * finish. Filters come from the config defaults followed by what the user picked. applyFilter
 * collects the user's picks. getEventForType picks the next screen, and getNextEvent checks the
 * combined filters with canProceedWith before opening it. If the check fails, the flow retries
 * once with no screen, sometimes adding a nearest-week filter, and then completes as partially
 * applied.
 */
package ru.evlarex.dorretro.presentation.search.details.booking

import androidx.compose.runtime.internal.StabilityInferred
import ru.evlarex.domain.filters.model.ListingConfig
import ru.evlarex.domain.filters.model.ListingFilter
import ru.evlarex.domain.filters.model.ListingFilterScreen
import ru.evlarex.domain.filters.model.ListingFilterScreenType
import ru.evlarex.domain.search.model.AllFilters
import ru.evlarex.domain.search.model.FunctionalListingFilter
import ru.evlarex.dorretro.presentation.search.details.booking.model.BookingEvent

internal class BookingFilterManager(
  val initialFilters: AllFilters,
  val config: ListingConfig,
  val canProceedWith: suspend (AllFilters) -> Boolean,
) {
  /**
   * Sort always comes first and the optional filters follow it. applyFilters folds filters in list
   * order, so later filters act on earlier results.
   */
  private val defaultFilters = buildList {
    add(
      FunctionalListingFilter.Sort(config.sorting)
    )
    if(config.filters.contains(ListingFilter.HIGH_RATING)) {
      add(FunctionalListingFilter.OnlyHighRating)
    }
    if(config.filters.contains(ListingFilter.TODAY_AND_TOMORROW)) {
      add(FunctionalListingFilter.When.TodayAndTomorrow)
    }
  }
  private val selectedFilters = mutableListOf<FunctionalListingFilter>()
  /**
   * Geo and DateAndTime keep at most one entry each: a new one replaces the old one in the same
   * position. Every other filter is appended, even if it is a duplicate.
   */
  fun applyFilter(filter: FunctionalListingFilter) {
    if(filter is FunctionalListingFilter.Geo) {
      val geoIndex = selectedFilters.indexOfFirst { it is FunctionalListingFilter.Geo }
      if(geoIndex != -1) selectedFilters[geoIndex] = filter else selectedFilters += filter
    } else if(filter is FunctionalListingFilter.When.DateAndTime) {
      val geoIndex = selectedFilters.indexOfFirst { it is FunctionalListingFilter.When.DateAndTime }
      if(geoIndex != -1) selectedFilters[geoIndex] = filter else selectedFilters += filter
    } else selectedFilters += filter
  }
  
  suspend fun getEventForType(type: ListingFilterScreenType?): BookingEvent {
    return if(type == null) {
      val filterScreen = config.filterScreens.firstOrNull()
      if(filterScreen != null) {
        BookingEvent.OpenFilter(
          screen = filterScreen,
          isFinal = config.filterScreens.size == 1,
          filters = applyFilters(initialFilters, defaultFilters + selectedFilters),
          appliedFilters = defaultFilters + selectedFilters,
        )
      } else {
        getNextEvent(null, defaultFilters + selectedFilters, false)
      }
    } else {
      // This skips the screens up to and including the one named type. With screens [A, B, C],
      // type B gives C. If type is C or matches no screen, the result is null and the flow
      // completes.
      val nextScreen = config.filterScreens.dropWhile { it.name != type }.drop(1).firstOrNull()
      getNextEvent(nextScreen, defaultFilters + selectedFilters, false)
    }
  }
  
  private suspend fun getNextEvent(
    screen: ListingFilterScreen?,
    filters: List<FunctionalListingFilter>,
    partiallyApplied: Boolean,
  ): BookingEvent {
    val currentAllFilters = applyFilters(initialFilters, filters)
    if(canProceedWith(currentAllFilters)) {
      if(screen != null) {
        return BookingEvent.OpenFilter(
          screen = screen,
          isFinal = config.filterScreens.last() == screen,
          filters = currentAllFilters,
          appliedFilters = filters,
        )
      } else {
        return if(partiallyApplied) {
          BookingEvent.Complete.PartiallyApplied(
            filters = currentAllFilters,
            appliedFilters = filters,
          )
        } else {
          BookingEvent.Complete.AllApplied(
            filters = currentAllFilters,
            appliedFilters = filters,
          )
        }
      }
    } else {
      // A rejected retry completes with the filters it has instead of retrying again.
      if(partiallyApplied) {
        return BookingEvent.Complete.PartiallyApplied(
          filters = currentAllFilters,
          appliedFilters = filters,
        )
      }
      // Widen a trailing "today and tomorrow" filter to the nearest week and retry as partially applied
      val newFilters = filters.toMutableList()
      // This only happens when TodayAndTomorrow is the last filter, for example when it comes from
      // the defaults and nothing was selected. NearestWeek is then applied after it.
      if(newFilters.lastOrNull() is FunctionalListingFilter.When.TodayAndTomorrow) {
        newFilters.add(FunctionalListingFilter.When.NearestWeek)
      }
      // This recursion goes at most one level deep, because a call with partiallyApplied set never
      // recurses.
      return getNextEvent(null, newFilters, true)
    }
  }
  
  companion object {
    fun applyFilters(
      initial: AllFilters,
      filters: List<FunctionalListingFilter>,
    ): AllFilters {
      var result = initial
      filters.forEach { filter ->
        if(filter.isEmpty()) return@forEach
        result = filter.applyTo(result)
      }
      return result
    }
  }
}
