/*
 * Holds a city search request: an optional query plus page number and page size. When invoked, it
 * forwards them to the search API's city search.
 */
package ru.evlarex.data.net.search

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.search.model.SearchPagedResponseCities

internal class SearchDataSourceImplSearchPagedCitiesDataClosure(
    private val dataSource: SearchDataSourceImpl,
    private val query: String?,
    private val page: Int,
    private val pageSize: Int
) : suspend () -> Response<ApiResponseDto<SearchPagedResponseCities>> {

    override suspend fun invoke(): Response<ApiResponseDto<SearchPagedResponseCities>> {
        // A null query is passed as null. Page and pageSize go through without any checks here.
        return dataSource.searchApi.searchCities(
            query,
            page,
            pageSize
        )
    }
}
