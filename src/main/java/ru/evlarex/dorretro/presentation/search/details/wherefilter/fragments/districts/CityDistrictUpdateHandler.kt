/*
 * Routes observed values into a CityDistrictFragment's adapters according to a mode fixed at
 * construction; being an (Any?) -> Unit, it can serve directly as the observer callback.
 */
package ru.evlarex.dorretro.presentation.search.details.wherefilter.fragments.districts

import ru.evlarex.domain.common.model.CityDistrict

// Mode 0 receives the district list, any other mode receives the selected districts.
class CityDistrictUpdateHandler(
  private val fragment: CityDistrictFragment,
  private val mode: Int,
) : (Any?) -> Unit {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(value: Any?) {
    when (mode) {
      0 -> with(fragment) {
        val districts = value as List<CityDistrict>?
        cityDistrictAdapter.submitList(districts?.map { district ->
          CityDistrictAdapterData(
            district = district,
            isSelected = cityDistrictAdapter.selectedStations.contains(district),
          )
        })
        // The empty-state adapter gets a single Unit row when no districts arrive and no rows
        // otherwise, so the placeholder appears only for an empty list.
        emptyAdapter.submitList(if (districts!!.isEmpty()) listOf(Unit) else emptyList())
      }
      else -> fragment.cityDistrictAdapter.setSelectedStations(value as Set<CityDistrict>)
    }
  }
}
