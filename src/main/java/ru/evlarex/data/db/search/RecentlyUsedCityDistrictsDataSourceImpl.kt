/*
 * Adapts the city district DAO to the domain data source, copying id and name between CityDistrict
 * and RecentlyUsedCityDistrictEntity in both directions and passing clear and remove calls
 * straight through.
 */
package ru.evlarex.data.db.search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.evlarex.data.db.search.model.RecentlyUsedCityDistrictEntity
import ru.evlarex.domain.common.model.CityDistrict
import ru.evlarex.domain.search.RecentlyUsedCityDistrictsDataSource

public class RecentlyUsedCityDistrictsDataSourceImpl(
  private val dao: RecentlyUsedCityDistrictsDao,
) : RecentlyUsedCityDistrictsDataSource {
  public override suspend fun saveCityDistricts(list: List<CityDistrict>) {
    dao.saveUsed(list.map { district ->
      RecentlyUsedCityDistrictEntity(
        id = district.id,
        name = district.name
      )
    } as ArrayList<RecentlyUsedCityDistrictEntity>)
  }

  /**
   * Each list the DAO emits is mapped element by element, so the descending-id order is kept.
   */
  public override fun getCityDistricts(): Flow<List<CityDistrict>> = dao.observeAll().map {
      districts -> districts.map { district ->
    CityDistrict(
      id = district.id,
      name = district.name
    )
  } }

  public override suspend fun clearCityDistricts() {
    dao.deleteAll()
  }

  public override suspend fun removeCityDistrict(id: Int) {
    dao.deleteById(id)
  }
}
