/*
 * Builds a Paging 3 flow of city search results for one query. The pages are read from the local
 * search-city store, and a remote mediator receives the search use case, both DAOs and the
 * page-state flow. A single page-state flow, starting at Loading, is handed to every mediator this
 * instance creates, so pageState is shared across all queries observed through it.
 */
package ru.evlarex.data.net.city

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.evlarex.data.db.inmemory.cities.SearchCitiesDao
import ru.evlarex.data.db.inmemory.cities.SearchCitiesEntity
import ru.evlarex.data.db.inmemory.cities.SearchCitiesPagingDataDao
import ru.evlarex.domain.paging.PagingInitialPageState
import ru.evlarex.domain.search.SearchPagedCitiesUseCase
import ru.evlarex.domain.search.model.SearchPagedCitiesParams

@OptIn(ExperimentalPagingApi::class)
internal class SearchCitiesPagerFactoryImpl(
  private val searchPagedCitiesUseCase: SearchPagedCitiesUseCase,
  private val searchCitiesDao: SearchCitiesDao,
  private val searchCitiesPagingDataDao: SearchCitiesPagingDataDao
) : SearchCitiesPagerFactory {

  /**
   * This one instance goes to each mediator built in observeCities, and outside readers see it
   * only through the read-only pageState view.
   */
  private val mutablePageState = MutableStateFlow<PagingInitialPageState>(PagingInitialPageState.Loading)
  override val pageState: StateFlow<PagingInitialPageState> = mutablePageState.asStateFlow()

  /**
   * Looks up the stored paging record for this exact query text and returns null when no record
   * matches.
   */
  override suspend fun getIsNeedShowInformer(cityName: String): Boolean? {
    return searchCitiesPagingDataDao.findByQuery(cityName)?.isNeedShowInformer
  }

  /**
   * Each call creates a new Pager. The pagingSourceFactory lambda runs again on every
   * invalidation, so each paging generation gets a fresh DAO source for the same query.
   */
  override fun observeCities(pagedParams: SearchPagedCitiesParams): Flow<PagingData<SearchCitiesEntity>> {
    return Pager(
      config = PagingConfig(
        pageSize = PAGE_DEFAULT_LIMIT,
        prefetchDistance = PAGING_PAGE_PREFETCH_DISTANCE,
        enablePlaceholders = false,
        initialLoadSize = PAGING_PAGE_SIZE_INITIAL_LOAD
      ),
      remoteMediator = CitiesRemoteMediator(
        params = pagedParams,
        searchPagedCitiesUseCase = searchPagedCitiesUseCase,
        searchCitiesDao = searchCitiesDao,
        searchCitiesPagingDataDao = searchCitiesPagingDataDao,
        initialPageStateFlow = mutablePageState
      ),
      pagingSourceFactory = {
        searchCitiesDao.observeByQuery(pagedParams.query)
      }
    )
      .flow
  }

  /**
   * Page size is 40 and the initial load is one page rather than the Paging default of three.
   * Prefetch is 40 / 2 = 20, so the next load starts once 20 loaded items remain ahead of the
   * viewer.
   */
  private companion object {
    private const val PAGE_DEFAULT_LIMIT = 40
    private const val PAGING_PAGE_SIZE_INITIAL_LOAD = PAGE_DEFAULT_LIMIT
    private const val PAGING_PAGE_PREFETCH_DISTANCE = PAGE_DEFAULT_LIMIT / 2
  }
}
