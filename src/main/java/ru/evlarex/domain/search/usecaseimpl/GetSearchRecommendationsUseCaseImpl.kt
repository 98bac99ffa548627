/*
 * Emits the data source's search recommendation sections once per collection, wrapped as a
 * successful result.
 */
package ru.evlarex.domain.search.usecaseimpl

import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.search.GetSearchRecommendationsUseCase
import ru.evlarex.domain.search.SearchDataSource
import ru.evlarex.domain.search.model.SearchResultSection

internal class GetSearchRecommendationsUseCaseImpl(
  private val dataSource: SearchDataSource
) : FlowUseCaseImpl<kotlin.Unit, List<SearchResultSection>>(), GetSearchRecommendationsUseCase {
  override fun createFlow(param: kotlin.Unit) = flow {
    // The data source is called lazily, on each collection of the flow, not when createFlow runs.
    emit(Result.success(dataSource.getSearchRecommendations()))
  }
}
