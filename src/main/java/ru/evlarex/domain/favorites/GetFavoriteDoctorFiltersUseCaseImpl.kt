/*
 * Fetches the favorite doctor filters as a cold flow. Each collection calls the data source once
 * and emits the result as a single success.
 */
package ru.evlarex.domain.favorites

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.favorites.model.FavoriteDoctorFilters

public class GetFavoriteDoctorFiltersUseCaseImpl(
  private val dataSource: FavoritesDataSource,
) : FlowUseCaseImpl<Unit, FavoriteDoctorFilters>(),
  GetFavoriteDoctorFiltersUseCase {

  override fun createFlow(param: Unit): Flow<Result<FavoriteDoctorFilters>> {
    return flow {
      // If this call throws, the flow ends before any emission.
      val favoriteDoctors = dataSource.getFavoriteDoctorFilters()
      emit(Result.success(favoriteDoctors))
    }
  }
}
