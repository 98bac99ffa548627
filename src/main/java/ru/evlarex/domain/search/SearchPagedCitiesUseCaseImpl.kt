/*
 * Fetches one page of cities from the search data source by unpacking the paging wrapper, and
 * emits that page once as a success.
 */
package ru.evlarex.domain.search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.common.model.CityResult
import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.paging.PagedExtendedParams
import ru.evlarex.domain.search.model.SearchPagedCitiesParams

class SearchPagedCitiesUseCaseImpl(
    private val dataSource: SearchDataSource,
) : FlowUseCaseImpl<PagedExtendedParams<SearchPagedCitiesParams>, PagedData<CityResult>>(),
    SearchPagedCitiesUseCase {

    override fun createFlow(param: PagedExtendedParams<SearchPagedCitiesParams>):
            Flow<Result<PagedData<CityResult>>> {
        return flow {
            // Only the query is read from additionalParams; page and pageSize pass through as
            // given, with no range check here.
            val items = dataSource.searchPagedCities(
                query = param.additionalParams.query,
                page = param.page,
                pageSize = param.pageSize,
            )
            emit(Result.success(items))
        }
    }
}
