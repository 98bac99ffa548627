/*
 * Wipes all recently used metro stations and city districts when the returned flow is collected,
 * then emits one success.
 */
package ru.evlarex.domain.search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl

public class RemoveGeoFilterUseCaseImpl(
  private val recentlyUsedMetroStationsDataSource: RecentlyUsedMetroStationsDataSource,
  private val recentlyUsedCityDistrictsDataSource: RecentlyUsedCityDistrictsDataSource
) : FlowUseCaseImpl<Unit, Unit>(), RemoveGeoFilterUseCase {

  override fun createFlow(param: Unit): Flow<Result<Unit>> {
    return flow {
      // Stations are cleared before districts, so if this call throws, districts stay untouched
      // and no success is emitted.
      recentlyUsedMetroStationsDataSource.clearMetroStations()
      recentlyUsedCityDistrictsDataSource.clearCityDistricts()
      emit(Result.success(Unit))
    }
  }
}
