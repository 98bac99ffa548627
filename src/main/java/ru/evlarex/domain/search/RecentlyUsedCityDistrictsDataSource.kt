package ru.evlarex.domain.search

import kotlinx.coroutines.flow.Flow

/**
 * Storage for recently used city districts. Items are removed by Int id.
 */
interface RecentlyUsedCityDistrictsDataSource {
  fun getCityDistricts(): Flow<List<CityDistrict>>
  suspend fun saveCityDistricts(items: List<CityDistrictItem>)
  suspend fun removeCityDistrict(id: Int)
  suspend fun clearCityDistricts()
}
