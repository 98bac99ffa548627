/*
 * Builds the paging data source for favorite clinics. Each createDataSource call hands the
 * caller's page-state flow and total-count flow, the shared use case and the factory's params to a
 * new FavoriteClinicsPagedDataSource.
 */
package ru.evlarex.data.net.favorites

import ru.evlarex.domain.paging.PagingInitialPageState

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.evlarex.domain.favorites.FetchFavoriteClinicsUseCase
import ru.evlarex.domain.favorites.model.FavoriteClinicModel
import ru.evlarex.domain.favorites.model.GetFavoriteClinicsParams
import ru.evlarex.domain.paging.BasePagingDataSource
import ru.evlarex.domain.paging.PagingDataSourceFactory

class FavoriteClinicsFactory(
  @JvmField val pagedUseCase: FetchFavoriteClinicsUseCase
) : PagingDataSourceFactory<FavoriteClinicModel, GetFavoriteClinicsParams>() {

  override fun createDataSource(
    pagingInitialPageState: MutableStateFlow<PagingInitialPageState>,
    totalFlow: MutableSharedFlow<Int>
  ): BasePagingDataSource<FavoriteClinicModel, GetFavoriteClinicsParams> {
    // A new instance is made on every call, and params is read when this call runs and passed to
    // the constructor.
    return FavoriteClinicsPagedDataSource(
      initialPageStateFlow = pagingInitialPageState,
      totalFlow = totalFlow,
      pagedUseCase = pagedUseCase,
      params = params
    )
  }
}
