/*
 * Stores a search request in the recent-search history on the IO dispatcher, unless an item with
 * equal search params is already stored.
 */
package ru.evlarex.domain.search.usecaseimpl

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.evlarex.domain.search.AddSearchedItemUseCase
import ru.evlarex.domain.search.RecentlySearchedItemDataSource
import ru.evlarex.domain.search.model.SearchRequestInfo

class AddSearchedItemUseCaseImpl : AddSearchedItemUseCase {

    /**
     * Must be assigned before execute is called, or accessing it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var searchedItemDataSource: RecentlySearchedItemDataSource

    override suspend fun execute(info: SearchRequestInfo) {
        withContext(Dispatchers.IO) {
            val items = searchedItemDataSource.loadSearchedItems()
            val firstSameItem = items.firstOrNull { info.searchResult.params == it.searchResult.params }

            // Returns only from the withContext block, so execute finishes without inserting a
            // duplicate.
            if (firstSameItem != null) return@withContext

            // a full history of five new items is cleared before inserting
            if (info.id == 0L && searchedItemDataSource.countSearchedItems() == 5) {
                searchedItemDataSource.removeAllItems()
            }
            // A request with a nonzero id skips the count check and is always inserted.
            searchedItemDataSource.insertSearchedItem(info)
        }
    }
}
