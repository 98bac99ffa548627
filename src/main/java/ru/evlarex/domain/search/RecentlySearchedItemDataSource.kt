/*
 * Defines storage for past search requests as a live flow of stored items, plus suspend calls to
 * count, insert, load and delete them.
 */
package ru.evlarex.domain.search

import kotlinx.coroutines.flow.Flow
import ru.evlarex.domain.search.model.SearchRequestInfo

interface RecentlySearchedItemDataSource {
  fun getSearchedItemsFlow(): Flow<List<SearchRequestInfo>>
  suspend fun countSearchedItems(): Int
  suspend fun insertSearchedItem(searchItem: SearchRequestInfo)
  suspend fun loadSearchedItems(): List<SearchRequestInfo>
  suspend fun removeAllItems()
  suspend fun clearHistory()
}
