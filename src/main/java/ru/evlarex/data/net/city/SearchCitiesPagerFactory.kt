package ru.evlarex.data.net.city

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import ru.evlarex.data.db.inmemory.cities.SearchCitiesEntity
import ru.evlarex.domain.paging.PagingInitialPageState
import ru.evlarex.domain.search.model.SearchPagedCitiesParams

/**
 * Builds paged city search streams and exposes the loading state of the first page.
 */
interface SearchCitiesPagerFactory {
  /**
   * Moves through Loading, then Loaded with hasData, or Error, for the initial refresh.
   */
  val pageState: StateFlow<PagingInitialPageState>

  /**
   * Whether the informer is shown for the cities found by [cityName]; null before its first page
   * is loaded.
   */
  suspend fun getIsNeedShowInformer(cityName: String): Boolean?

  fun observeCities(pagedParams: SearchPagedCitiesParams): Flow<PagingData<SearchCitiesEntity>>
}
