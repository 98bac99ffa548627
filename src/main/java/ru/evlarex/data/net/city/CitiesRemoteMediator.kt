/*
 * Fills the in-memory city search tables page by page for one query as a Paging RemoteMediator,
 * and reports the first page's state through a shared MutableStateFlow. Each load picks a page
 * number. If that page is already stored for the query, it returns at once. Otherwise it fetches
 * the page with SearchPagedCitiesUseCase, stores the paging metadata and then the cities linked to
 * it. APPEND derives the next page from the metadata row of the last loaded city. Apart from
 * initialize, only REFRESH loads change initialPageStateFlow.
 */
package ru.evlarex.data.net.city

import androidx.paging.LoadType
import androidx.paging.LoadType.APPEND
import androidx.paging.LoadType.PREPEND
import androidx.paging.LoadType.REFRESH
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import ru.evlarex.data.db.inmemory.cities.SearchCitiesDao
import ru.evlarex.data.db.inmemory.cities.SearchCitiesEntity
import ru.evlarex.data.db.inmemory.cities.SearchCitiesPagingDataDao
import ru.evlarex.data.db.inmemory.cities.toSearchCitiesEntity
import ru.evlarex.data.db.inmemory.cities.toSearchCitiesPagingDataEntity
import ru.evlarex.domain.paging.PagedExtendedParams
import ru.evlarex.domain.paging.PagingInitialPageState
import ru.evlarex.domain.search.SearchPagedCitiesUseCase
import ru.evlarex.domain.search.model.SearchPagedCitiesParams

internal class CitiesRemoteMediator(
  private val params: SearchPagedCitiesParams,
  private val searchPagedCitiesUseCase: SearchPagedCitiesUseCase,
  private val searchCitiesDao: SearchCitiesDao,
  private val searchCitiesPagingDataDao: SearchCitiesPagingDataDao,
  private val initialPageStateFlow: MutableStateFlow<PagingInitialPageState>,
) : RemoteMediator<Int, SearchCitiesEntity>() {

  private val query = params.query

  /**
   * Publishes Loading before any load runs and asks Paging to start with a REFRESH instead of
   * skipping it.
   */
  override suspend fun initialize(): InitializeAction {
    initialPageStateFlow.value = PagingInitialPageState.Loading
    return InitializeAction.LAUNCH_INITIAL_REFRESH
  }

  override suspend fun load(
    loadType: LoadType,
    state: PagingState<Int, SearchCitiesEntity>
  ): MediatorResult {
    // A null page marks a refresh, which starts at page 1 below.
    val requestPage: Int? = when (loadType) {
      REFRESH -> null
      // The list only grows at the end, so backward loading ends at once.
      PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
      APPEND -> {
        // Uses the last city of the last non-empty loaded page to find its paging metadata row. If
        // there is no such city or row, the call succeeds without loading and leaves appending
        // open.
        val requestPageDataEntity = state
          .pages
          .lastOrNull { it.data.isNotEmpty() }
          ?.data
          ?.lastOrNull()
          ?.let {
            searchCitiesPagingDataDao.findById(it.pagingDataId)
          }
          ?: return MediatorResult.Success(endOfPaginationReached = false)

        // Example: page 3 of 3 ends pagination, while page 2 of 3 requests page 3.
        if (requestPageDataEntity.page >= requestPageDataEntity.pages) {
          return MediatorResult.Success(endOfPaginationReached = true)
        }
        requestPageDataEntity.page + 1
      }
    }
    val page = requestPage ?: 1
    val isRefresh = loadType == REFRESH

    return try {
      if (isRefresh) {
        initialPageStateFlow.value = PagingInitialPageState.Loading
      }

      // A page already stored for this query is not fetched again, and its end is judged from the
      // stored page and pages counts.
      val cachedPagingData = searchCitiesPagingDataDao.findPagingData(page, query)
      if (cachedPagingData != null) {
        if (isRefresh) {
          initialPageStateFlow.value =
            PagingInitialPageState.Loaded(hasItems = cachedPagingData.cities.isNotEmpty())
        }

        return MediatorResult.Success(
          endOfPaginationReached = cachedPagingData.pagingData.page >= cachedPagingData.pagingData.pages,
        )
      }

      // Only the first emission of the use case flow is used.
      val searchPageResult = searchPagedCitiesUseCase(
        PagedExtendedParams(page, params, state.config.pageSize)
      )
        .first()

      if (searchPageResult.isFailure) {
        val error = searchPageResult.exceptionOrNull() ?: Exception("")
        if (isRefresh) {
          initialPageStateFlow.value = PagingInitialPageState.Error(error)
        }

        return MediatorResult.Error(error)
      }

      val pagedData = searchPageResult.getOrThrow()
      val pagingDataEntity = pagedData.toSearchCitiesPagingDataEntity(query)
      // The metadata must be inserted first because each city entity stores the id this insert
      // returns.
      val pagingDataId = searchCitiesPagingDataDao.insertPagingData(pagingDataEntity)
      val citiesEntities = pagedData.data.map { it.toSearchCitiesEntity(query, pagingDataId) }
      searchCitiesDao.insertCities(citiesEntities)

      if (isRefresh) {
        initialPageStateFlow.value = PagingInitialPageState.Loaded(citiesEntities.isNotEmpty())
      }

      // Here the end comes from the response, so currentPage 5 of 5 pages stops appending.
      return MediatorResult.Success(
        endOfPaginationReached = pagedData.currentPage >= pagedData.pages,
      )
    } catch (e: CancellationException) {
      // Cancellation is returned as an error without touching the page state.
      return MediatorResult.Error(e)
    } catch (e: Exception) {
      // Other exceptions, such as those thrown by the DAOs, mark a failed refresh.
      if (isRefresh) {
        initialPageStateFlow.value = PagingInitialPageState.Error(e)
      }

      MediatorResult.Error(e)
    }
  }
}
