/*
 * Looks up countries matching a query through the search data source and emits the list once as a
 * successful result.
 */
package ru.evlarex.domain.search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.search.model.Country

/**
 * Реализация юзкейса поиска стран
 */
class SearchCountriesUseCaseImpl(
    private val dataSource: SearchDataSource,
) : FlowUseCaseImpl<String, List<Country>>(), SearchCountriesUseCase {

    override fun createFlow(param: String): Flow<Result<List<Country>>> {
        return flow {
            // Each collection repeats the lookup; an empty list still counts as success.
            val items = dataSource.searchCountries(param)
            emit(Result.success(items))
        }
    }
}
