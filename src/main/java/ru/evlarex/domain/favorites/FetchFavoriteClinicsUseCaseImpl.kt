/*
 * Fetches one page of favorite clinics when the flow is collected and emits it once as a success.
 * Unlike the add use cases, it records no app events.
 */
package ru.evlarex.domain.favorites

import kotlinx.coroutines.flow.flow

import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.favorites.model.FavoriteClinicModel
import ru.evlarex.domain.favorites.model.GetFavoriteClinicsParams
import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.paging.PagedExtendedParams

class FetchFavoriteClinicsUseCaseImpl(private val favoritesDataSource: FavoritesDataSource) :
    FetchFavoriteClinicsUseCase,
    FlowUseCaseImpl<
        PagedExtendedParams<GetFavoriteClinicsParams>,
        PagedData<FavoriteClinicModel>>() {

  override fun createFlow(param: PagedExtendedParams<GetFavoriteClinicsParams>) = flow {
    // An exception from the data source leaves the flow as thrown rather than being emitted here
    // as a failed Result.
    emit(Result.success(favoritesDataSource.getFavoriteClinics(pagedParams = param)))
  }
}
