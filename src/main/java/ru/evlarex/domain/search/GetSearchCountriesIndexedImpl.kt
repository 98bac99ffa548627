/*
 * Streams the search countries, already grouped by string key, from the data source as one
 * successful result.
 */
package ru.evlarex.domain.search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.search.model.Country

class GetSearchCountriesIndexedImpl(
  private val dataSource: SearchDataSource
) : FlowUseCaseImpl<Unit, Map<String, List<Country>>>(),
  GetSearchCountriesIndexed {
  override fun createFlow(param: Unit): Flow<Result<Map<String, List<Country>>>> {
    return flow {
      // The source is read lazily, once per collection of the flow, and nothing is regrouped or
      // filtered here.
      val countriesIndexed: Map<String, List<Country>> = dataSource.getSearchCountriesIndexed()
      emit(
        Result.success(
          value = countriesIndexed
        )
      )
    }
  }
}
