/*
 * Exposes the stored search history with each entry's filters and sort reset, so a replayed
 * request keeps only its online-consultation choice.
 */
package ru.evlarex.domain.search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.common.model.Filters
import ru.evlarex.domain.search.model.RecentlySearchedParams
import ru.evlarex.domain.search.model.SearchRequestInfo
import ru.evlarex.domain.search.model.SortOptions

class GetSearchHistoryUseCaseImpl(
  private val dataSource: RecentlySearchedItemDataSource
) : FlowUseCaseImpl<RecentlySearchedParams, List<SearchRequestInfo>>(),
  GetSearchHistoryUseCase {
  override fun createFlow(param: RecentlySearchedParams): Flow<Result<List<SearchRequestInfo>>> {
    // Each new history list from storage is mapped item by item. A null filters gives a null
    // onlineConsultation, and every other Filters field takes its constructor default.
    return dataSource.getSearchedItemsFlow().map { historyResult ->
      val resetSortResult: List<SearchRequestInfo> = historyResult.map { infoItem ->
        infoItem.copy(
          filters = Filters(
            onlineConsultation = infoItem.filters?.onlineConsultation
          ),
          sorts = SortOptions.CLOSEST
        )
      }
      // Always a success, and an empty history gives an empty list.
      Result.success(
        value = resetSortResult
      )
    }
  }
}
