/*
 * Saves the given city districts through the recently used districts data source when collected,
 * then emits one success.
 */
package ru.evlarex.domain.search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.common.model.CityDistrict

public class SaveUsedCityDistrictsUseCaseImpl(
  private val dataSource: RecentlyUsedCityDistrictsDataSource
) : FlowUseCaseImpl<List<CityDistrict>, Unit>(), SaveUsedCityDistrictsUseCase {

  override fun createFlow(param: List<CityDistrict>): Flow<Result<Unit>> {
    return flow {
      // The list is handed over as given, including an empty one, with no filtering here.
      dataSource.saveCityDistricts(param)
      emit(Result.success(Unit))
    }
  }
}
