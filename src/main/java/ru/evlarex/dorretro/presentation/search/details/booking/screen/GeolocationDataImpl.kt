/*
 * Implements the location filter with Compose snapshot state. The offered lists start empty and
 * are filled by applyPlacements. The selected lists change only through the two setters, which
 * report an item's name through onItemSelected when it is checked. The search query is stored as
 * state, and hasSearchQuery is derived from it.
 */
package ru.evlarex.dorretro.presentation.search.details.booking.screen

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import ru.evlarex.domain.common.model.CityDistrict
import ru.evlarex.domain.common.model.MetroStation
import ru.evlarex.domain.placemetns.PlacementsResult

public class GeolocationDataImpl(
    private val onItemSelected: (String) -> Unit,
    override val isCityDistrictsEnabled: Boolean,
    override val isMetroEnabled: Boolean,
) : GeolocationData {

    override var searchQuery: String by mutableStateOf("")
        private set

    override val cityDistricts: SnapshotStateList<CityDistrict> = mutableStateListOf()
    override val selectedMetroStations = mutableStateListOf<MetroStation>()
    override val metroStations: SnapshotStateList<MetroStation> = mutableStateListOf()
    override val selectedCityDistricts = mutableStateListOf<CityDistrict>()
    /**
     * A query of only spaces counts as no query: "  " gives false.
     */
    override val hasSearchQuery by derivedStateOf { searchQuery.isNotBlank() }

    override fun setCityDistrictSelected(cityDistrict: CityDistrict, checked: Boolean) {
        if (checked) {
            // The callback runs before the add and only on checking; unchecking reports nothing.
            // Checking the same item twice adds it twice, and one uncheck removes only one copy.
            onItemSelected(cityDistrict.name)
            selectedCityDistricts.add(cityDistrict)
        } else {
            selectedCityDistricts.remove(cityDistrict)
        }
    }

    override fun onSearchQueryChange(value: String) {
        searchQuery = value
    }

    override fun setMetroStationSelected(metroStation: MetroStation, checked: Boolean) {
        if (checked) {
            onItemSelected(metroStation.name)
            selectedMetroStations.add(metroStation)
        } else {
            selectedMetroStations.remove(metroStation)
        }
    }

    /**
     * Replaces only the offered lists; the selected lists are kept, so items picked earlier stay
     * selected even if the new data lacks them.
     */
    fun applyPlacements(data: PlacementsResult) {
        // Cleared first so entries from an earlier result do not pile up with the new ones.
        cityDistricts.clear()
        cityDistricts.addAll(data.cityDistricts)
        metroStations.clear()
        metroStations.addAll(data.metroStations)
    }
}
