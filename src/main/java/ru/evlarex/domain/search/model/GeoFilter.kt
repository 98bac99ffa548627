/*
 * Pairs a list of city districts with a list of metro stations.
 */
package ru.evlarex.domain.search.model

import ru.evlarex.domain.common.model.CityDistrict
import ru.evlarex.domain.common.model.MetroStation

data class GeoFilter(val cityDistricts: List<CityDistrict>, val metroStations: List<MetroStation>)
