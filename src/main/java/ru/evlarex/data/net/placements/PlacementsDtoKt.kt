/*
 * Maps PlacementsDto to the domain PlacementsResult. Each list item is converted with its
 * common-model mapper, and a null list becomes an empty one, so each list passed on is non-null.
 */
@file:JvmName("PlacementsDtoKt")

package ru.evlarex.data.net.placements

import ru.evlarex.data.net.common.model.toCityDistrict
import ru.evlarex.data.net.common.model.toCityResult
import ru.evlarex.data.net.common.model.toMetroStation
import ru.evlarex.domain.placemetns.PlacementsResult

fun PlacementsDto.toPlacementsResult(): PlacementsResult {
    return PlacementsResult(
        metroStations = this.metroStations?.map { it.toMetroStation() } ?: emptyList(),
        cityDistricts = this.cityDistricts?.map { it.toCityDistrict() } ?: emptyList(),
        cities = this.cities?.map { it.toCityResult() } ?: emptyList()
    )
}
