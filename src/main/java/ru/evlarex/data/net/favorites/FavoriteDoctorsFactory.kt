/*
 * Builds the paging data source for favorite doctors. Each createDataSource call hands the
 * caller's page-state flow and total-count flow, the shared use case and the factory's params to a
 * new FavoriteDoctorsPagedDataSource.
 */
package ru.evlarex.data.net.favorites

import ru.evlarex.domain.paging.PagingInitialPageState

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.evlarex.domain.favorites.FetchFavoriteDoctorsUseCase
import ru.evlarex.domain.favorites.model.FavoriteDoctorModel
import ru.evlarex.domain.favorites.model.GetFavoriteDoctorsParams
import ru.evlarex.domain.paging.BasePagingDataSource
import ru.evlarex.domain.paging.PagingDataSourceFactory

class FavoriteDoctorsFactory(
  @JvmField val pagedUseCase: FetchFavoriteDoctorsUseCase
) : PagingDataSourceFactory<FavoriteDoctorModel, GetFavoriteDoctorsParams>() {

  override fun createDataSource(
    pagingInitialPageState: MutableStateFlow<PagingInitialPageState>,
    totalFlow: MutableSharedFlow<Int>
  ): BasePagingDataSource<FavoriteDoctorModel, GetFavoriteDoctorsParams> {
    // A new instance is made on every call, and params is read when this call runs and passed to
    // the constructor.
    return FavoriteDoctorsPagedDataSource(
      initialPageStateFlow = pagingInitialPageState,
      totalFlow = totalFlow,
      pagedUseCase = pagedUseCase,
      params = params
    )
  }
}
