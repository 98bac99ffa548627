/*
 * Loads favorite doctors page by page for the shared paging base class, turning each page request
 * into one call of the favorites use case.
 */
package ru.evlarex.data.net.favorites

import ru.evlarex.domain.paging.PagingInitialPageState

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import ru.evlarex.domain.favorites.FetchFavoriteDoctorsUseCase
import ru.evlarex.domain.favorites.model.FavoriteDoctorModel
import ru.evlarex.domain.favorites.model.GetFavoriteDoctorsParams
import ru.evlarex.domain.paging.BasePagingDataSource
import ru.evlarex.domain.paging.PagedExtendedParams

/**
 * The page-state and total flows go straight to the base class, with refreshResetsPage set to
 * true. fetchPage packs page, pageSize and the stored params into PagedExtendedParams. Calling
 * first() on the use-case flow cancels it after its first emission, and it throws
 * NoSuchElementException if the flow completes without emitting.
 */
class FavoriteDoctorsPagedDataSource(
  initialPageStateFlow: MutableStateFlow<PagingInitialPageState>,
  totalFlow: MutableSharedFlow<Int>,
  @JvmField val pagedUseCase: FetchFavoriteDoctorsUseCase,
  params: GetFavoriteDoctorsParams
) : BasePagingDataSource<FavoriteDoctorModel, GetFavoriteDoctorsParams>(
  params = params,
  initialPageStateFlow = initialPageStateFlow,
  totalFlow = totalFlow,
  refreshResetsPage = true
) {

  // Collects the use case's flow and returns its terminal result for the requested page
  override suspend fun fetchPage(page: Int, pageSize: Int) =
    pagedUseCase(
      PagedExtendedParams(
        page = page,
        additionalParams = params,
        pageSize = pageSize
      )
    ).first()
}
