/*
 * Clears the stored search history by delegating to the recently searched item data source.
 */
package ru.evlarex.domain.search.usecaseimpl

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.evlarex.domain.search.RecentlySearchedItemDataSource
import ru.evlarex.domain.search.RemoveSearchHistoryUseCase

class RemoveSearchHistoryUseCaseImpl(
  private val dataSource: RecentlySearchedItemDataSource,
) : RemoveSearchHistoryUseCase {

  /**
   * The Unit params are ignored. The clear runs on Dispatchers.IO rather than on the caller's
   * dispatcher.
   */
  override suspend fun execute(params: Unit) = withContext(Dispatchers.IO) {
    dataSource.clearHistory()
  }
}
