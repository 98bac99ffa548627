/*
 * Removes a single recently used geo entry by id when the flow is collected. The parameter's
 * subtype picks the data source: metro station ids go to the station source, district ids to the
 * district source.
 */
package ru.evlarex.domain.search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl

public class RemoveRecentlyUsedGeoUseCaseImpl(
  private val recentlyUsedMetroStationsDataSource: RecentlyUsedMetroStationsDataSource,
  private val recentlyUsedCityDistrictsDataSource: RecentlyUsedCityDistrictsDataSource
) : FlowUseCaseImpl<RemoveRecentlyUsedGeoUseCaseParam, Unit>(), RemoveRecentlyUsedGeoUseCase {

  override fun createFlow(param: RemoveRecentlyUsedGeoUseCaseParam): Flow<Result<Unit>> {
    return flow {
      when (param) {
        is RemoveRecentlyUsedGeoUseCaseParam.MetroStation ->
          recentlyUsedMetroStationsDataSource.removeMetroStation(param.id)
        is RemoveRecentlyUsedGeoUseCaseParam.CityDistrict ->
          recentlyUsedCityDistrictsDataSource.removeCityDistrict(param.id)
      }
      // Success is emitted only after the removal returns; if it throws, nothing is emitted.
      emit(Result.success(Unit))
    }
  }
}
