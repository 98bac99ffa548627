/*
 * Holds a SearchDiseasesParams and, when invoked, calls the search API's disease search with
 * values taken from those params.
 */
package ru.evlarex.data.net.search

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.patients.model.toQueryDiseaseTypeDto
import ru.evlarex.data.net.search.model.SearchDiseasesResponseDto
import ru.evlarex.domain.search.model.SearchDiseasesParams

internal class SearchDataSourceImplSearchDiseasesClosure2(
    private val dataSource: SearchDataSourceImpl,
    private val params: SearchDiseasesParams
) : suspend () -> Response<ApiResponseDto<SearchDiseasesResponseDto>> {

    override suspend fun invoke(): Response<ApiResponseDto<SearchDiseasesResponseDto>> {
        // The patient id and term are passed unchanged. Only the disease type is converted,
        // through toQueryDiseaseTypeDto, before it is sent.
        return dataSource.searchApi.searchDiseases(
            params.patientId,
            params.term,
            params.diseaseType.toQueryDiseaseTypeDto()
        )
    }

}
