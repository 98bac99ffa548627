/*
 * Defines storage for recently used city districts, observed as a flow and changed by suspend
 * calls.
 */
package ru.evlarex.domain.search

import kotlinx.coroutines.flow.Flow
import ru.evlarex.domain.common.model.CityDistrict

interface RecentlyUsedCityDistrictsDataSource {
  fun getCityDistricts(): Flow<List<CityDistrict>>
  suspend fun saveCityDistricts(items: List<CityDistrict>)
  suspend fun removeCityDistrict(id: Int)
  suspend fun clearCityDistricts()
}
