/*
 * Keeps an observable list of listing filters, seeded from the constructor list, and lets callers
 * replace one entry in place. Each setter finds the entry equal to the passed filter and writes a
 * modified copy at that index. If no entry matches, the list is left unchanged. The backing list
 * is a Compose snapshot list exposed through selectedFilters, so readers see these replacements,
 * while filterHistory returns the constructor list.
 */
package ru.evlarex.dorretro.presentation.search.details.booking.screen

import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import java.time.LocalDate
import kotlin.ranges.ClosedRange
import ru.evlarex.domain.common.model.CityDistrict
import ru.evlarex.domain.common.model.MetroStation
import ru.evlarex.domain.search.model.FunctionalListingFilter
import ru.evlarex.domain.search.model.SortOptions
import ru.evlarex.domain.search.model.TimeOptions

@Stable
class PreviousFiltersDataImpl(
  val initialFilters: List<FunctionalListingFilter>,
) : PreviousFiltersData {
  /**
   * Starts empty and is filled in init, so it holds its own copy of the elements apart from
   * initialFilters.
   */
  private val filters: SnapshotStateList<FunctionalListingFilter> = mutableStateListOf()

  init {
    filters.addAll(initialFilters)
  }

  // The passed range is not stored: the filter's range is cleared
  override fun setDateAndTime(
    filter: FunctionalListingFilter.When.DateAndTime,
    range: ClosedRange<LocalDate>,
  ) {
    // Matching uses equals, so only an entry equal in every field is replaced; with duplicates,
    // only the first one.
    filters.indexOfFirst { it == filter }.takeIf { it != -1 }?.also { index ->
      filters[index] = filter.copy(range = null)
    }
  }

  override fun setTimeOptions(filter: FunctionalListingFilter.When.DateAndTime, timeOption: TimeOptions) {
    // Time options accumulate: the new option is combined with the passed filter's existing time
    // value rather than replacing it.
    filters.indexOfFirst { it == filter }.takeIf { it != -1 }?.also { index ->
      filters[index] = filter.copy(time = filter.time + timeOption)
    }
  }

  /**
   * Returns the live list rather than a copy, so callers share this state.
   */
  override val selectedFilters: SnapshotStateList<FunctionalListingFilter>
    get() = filters

  override fun setSort(filter: FunctionalListingFilter.Sort) {
    filters.indexOfFirst { it == filter }.takeIf { it != -1 }?.also { index ->
      filters[index] = FunctionalListingFilter.Sort(SortOptions.CLOSEST)
    }
  }

  override fun setMetroStation(filter: FunctionalListingFilter.Geo, metroStation: MetroStation) {
    filters.indexOfFirst { it == filter }.takeIf { it != -1 }?.also { index ->
      filters[index] = filter.copy(metroStations = filter.metroStations + metroStation)
    }
  }

  override fun setCityDistrict(filter: FunctionalListingFilter.Geo, cityDistrict: CityDistrict) {
    filters.indexOfFirst { it == filter }.takeIf { it != -1 }?.also { index ->
      filters[index] = filter.copy(cityDistricts = filter.cityDistricts + cityDistrict)
    }
  }

  override val filterHistory: List<FunctionalListingFilter>
    get() = initialFilters

  // Removes the given filter from the selected filters
  override fun addFilter(filter: FunctionalListingFilter) {
    filters.remove(filter)
  }
}
