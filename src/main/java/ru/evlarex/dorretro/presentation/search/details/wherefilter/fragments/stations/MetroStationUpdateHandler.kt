/*
 * Feeds observed station data into a MetroStationFragment's adapters; the mode chosen at
 * construction decides whether the value is treated as a list or as a selection set.
 */
package ru.evlarex.dorretro.presentation.search.details.wherefilter.fragments.stations

import ru.evlarex.domain.common.model.MetroStation

// Mode 0 receives the station list, any other mode receives the selected stations.
class MetroStationUpdateHandler(
  private val fragment: MetroStationFragment,
  private val mode: Int,
) : (Any?) -> Unit {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(value: Any?) {
    when (mode) {
      0 -> with(fragment) {
        // Each new row takes its flag from the adapter's current selection, so a selection applied
        // earlier is kept when the list is replaced.
        val stations = value as List<MetroStation>?
        metroStationAdapter.submitList(stations?.map { station ->
          MetroStationAdapterData(
            station = station,
            isSelected = metroStationAdapter.selectedStations.contains(station),
          )
        })
        emptyAdapter.submitList(if (stations!!.isEmpty()) listOf(Unit) else emptyList())
      }
      else -> fragment.metroStationAdapter.setSelectedStations(value as Set<MetroStation>)
    }
  }
}
