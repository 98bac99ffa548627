/*
 * PlacementsResult holds one lookup's stations, districts and cities. GetPlacementsUseCaseImpl
 * writes totals into its items in place.
 */
package ru.evlarex.domain.placemetns

import ru.evlarex.domain.common.model.CityDistrict
import ru.evlarex.domain.common.model.CityResult
import ru.evlarex.domain.common.model.MetroStation

data class PlacementsResult(
    val metroStations: List<MetroStation>,
    val cityDistricts: List<CityDistrict>,
    val cities: List<CityResult>,
)
