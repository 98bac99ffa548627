/*
 * Wraps the search API's countries-index request as an argument-free suspend function: nothing is
 * sent until invoke runs, and the raw Retrofit response is returned unchanged.
 */
package ru.evlarex.data.net.search

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.search.model.SearchCountriesIndexDto

internal class SearchDataSourceImplGetSearchCountriesIndexedClosure2(
    private val dataSource: SearchDataSourceImpl
) : suspend () -> Response<ApiResponseDto<SearchCountriesIndexDto>> {

    override suspend fun invoke(): Response<ApiResponseDto<SearchCountriesIndexDto>> {
        return dataSource.searchApi.searchCountriesIndex()
    }

}
