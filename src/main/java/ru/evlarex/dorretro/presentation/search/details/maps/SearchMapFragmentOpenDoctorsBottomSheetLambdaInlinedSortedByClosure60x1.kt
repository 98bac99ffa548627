/*
 * Orders items by DoctorOnMap.sortIndex, lowest first. Any item that is not a DoctorOnMap makes
 * the cast throw.
 */
package ru.evlarex.dorretro.presentation.search.details.maps

import ru.evlarex.domain.map.model.DoctorOnMap

internal class SearchMapFragmentOpenDoctorsBottomSheetLambdaInlinedSortedByClosure60x1<T> : Comparator<T> {
  override fun compare(a: T, b: T): Int {
    return compareValues((a as DoctorOnMap).sortIndex, (b as DoctorOnMap).sortIndex)
  }
}
