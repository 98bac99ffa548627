/*
 * Fetches the favorite clinic filters as a cold flow. Each collection calls the data source once
 * and emits the list as a single success.
 */
package ru.evlarex.domain.favorites

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.favorites.model.FavoriteFilter

public class GetFavoriteClinicFiltersUseCaseImpl(
  private val dataSource: FavoritesDataSource,
) : FlowUseCaseImpl<Unit, List<FavoriteFilter>>(),
  GetFavoriteClinicFiltersUseCase {

  override fun createFlow(param: Unit): Flow<Result<List<FavoriteFilter>>> {
    return flow {
      // If this call throws, the flow ends before any emission.
      val favoriteClinicIds = dataSource.getFavoriteClinicFilters()
      emit(Result.success(favoriteClinicIds))
    }
  }
}
