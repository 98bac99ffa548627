package ru.evlarex.dorretro.presentation.search.details.booking.screen

import androidx.compose.runtime.snapshots.SnapshotStateList
import java.time.LocalDate
import kotlin.ranges.ClosedRange
import ru.evlarex.domain.common.model.CityDistrict
import ru.evlarex.domain.common.model.MetroStation
import ru.evlarex.domain.search.model.FunctionalListingFilter
import ru.evlarex.domain.search.model.TimeOptions

/**
 * The previous-filters screen's data: the filters of the last completed booking ([filterHistory])
 * and the ones still chosen on the screen ([selectedFilters]), which the chips edit.
 */
interface PreviousFiltersData {
  val selectedFilters: SnapshotStateList<FunctionalListingFilter>
  val filterHistory: List<FunctionalListingFilter>

  fun setDateAndTime(filter: FunctionalListingFilter.When.DateAndTime, range: ClosedRange<LocalDate>)
  fun setTimeOptions(filter: FunctionalListingFilter.When.DateAndTime, timeOption: TimeOptions)
  fun setSort(filter: FunctionalListingFilter.Sort)
  fun setMetroStation(filter: FunctionalListingFilter.Geo, metroStation: MetroStation)
  fun setCityDistrict(filter: FunctionalListingFilter.Geo, cityDistrict: CityDistrict)
  fun addFilter(filter: FunctionalListingFilter)
}
