/*
 * Loads popular search sections from the data source, passing null, maps each one to a
 * SearchResult, and emits the list once as a success.
 */
package ru.evlarex.domain.search.usecaseimpl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.search.GetPopularSearchingResultsUseCase
import ru.evlarex.domain.search.SearchDataSource
import ru.evlarex.domain.search.model.SearchResult

class GetPopularSearchingResultsUseCaseImpl(
  private val dataSource: SearchDataSource
) : FlowUseCaseImpl<Unit, List<SearchResult>>(), GetPopularSearchingResultsUseCase {
  override fun createFlow(param: Unit): Flow<Result<List<SearchResult>>> {
    return flow {
      val sections = dataSource.getPopularSearchingResults(null)
      // The flow emits exactly one value; an empty source gives an empty list.
      emit(Result.success(sections.map { it.toSearchResult() }))
    }
  }
}
