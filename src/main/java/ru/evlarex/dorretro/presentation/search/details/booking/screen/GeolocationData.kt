/*
 * Describes a location filter: districts and metro stations on offer, the chosen subsets, and a
 * search query. The lists are SnapshotStateList, so Compose can observe changes, and selection
 * changes only through the setters that take a checked flag.
 */
package ru.evlarex.dorretro.presentation.search.details.booking.screen

import androidx.compose.runtime.snapshots.SnapshotStateList
import ru.evlarex.domain.common.model.CityDistrict
import ru.evlarex.domain.common.model.MetroStation

public interface GeolocationData {
    public val cityDistricts: SnapshotStateList<CityDistrict>

    public val metroStations: SnapshotStateList<MetroStation>

    public val isCityDistrictsEnabled: Boolean

    public val isMetroEnabled: Boolean

    public val searchQuery: String

    public val hasSearchQuery: Boolean

    public fun setCityDistrictSelected(cityDistrict: CityDistrict, checked: Boolean)

    public fun setMetroStationSelected(metroStation: MetroStation, checked: Boolean)

    public val selectedCityDistricts: SnapshotStateList<CityDistrict>

    public val selectedMetroStations: SnapshotStateList<MetroStation>

    public fun onSearchQueryChange(value: String)
}
