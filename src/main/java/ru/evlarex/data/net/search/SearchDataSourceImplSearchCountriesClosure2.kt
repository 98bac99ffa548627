/*
 * Holds one query string and, each time it is invoked, sends it to the search API's country
 * search, returning the Retrofit response without inspecting it.
 */
package ru.evlarex.data.net.search

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.search.model.SearchCountriesDto

internal class SearchDataSourceImplSearchCountriesClosure2(
    private val dataSource: SearchDataSourceImpl,
    private val query: String
) : suspend () -> Response<ApiResponseDto<SearchCountriesDto>> {

    override suspend fun invoke(): Response<ApiResponseDto<SearchCountriesDto>> {
        return dataSource.searchApi.searchCountries(query)
    }
}
