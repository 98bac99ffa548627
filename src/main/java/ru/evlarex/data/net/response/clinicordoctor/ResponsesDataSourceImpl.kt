/*
 * Adapts the response API to the domain data source contract with two paged queries for clinic or
 * doctor responses. Both send the page plus clinic and doctor IDs through executeWithResponse and
 * read its result. The plain variant tolerates a null result by returning empty data with null
 * counters. The nested variant also sends rating filters and sort, fails on a null result, and
 * folds the summary counters into RatingDetails.
 */
package ru.evlarex.data.net.response.clinicordoctor

import ru.evlarex.data.net.RetrofitDataSource
import ru.evlarex.data.net.common.exceptions.BackendFailure
import ru.evlarex.data.net.profiles.model.toRating
import ru.evlarex.data.net.response.ResponseApi
import ru.evlarex.data.net.response.model.ApiGetPagedResponsesSortType
import ru.evlarex.data.net.response.model.PagedResponsesDto
import ru.evlarex.data.net.response.model.toResponse
import ru.evlarex.domain.common.model.PagingUseCaseParam
import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.paging.PagedExtendedParams
import ru.evlarex.domain.response.RatingDetails
import ru.evlarex.domain.response.clinicordoctor.ResponsesDataSource
import ru.evlarex.domain.response.clinicordoctor.model.GetPagedResponsesParams
import ru.evlarex.domain.response.clinicordoctor.model.GetPagedResponsesSortType
import ru.evlarex.domain.response.clinicordoctor.model.PagedResponses
import ru.evlarex.domain.response.clinicordoctor.model.Response

class ResponsesDataSourceImpl(private val api: ResponseApi) : ResponsesDataSource, RetrofitDataSource {

    override suspend fun getPagedResponses(
        params: PagedExtendedParams<GetPagedResponsesParams>
    ): PagedData<Response> {
        val dto = executeWithResponse {
            api.getResponses(
                page = params.page,
                clinicId = params.additionalParams.clinicId,
                doctorId = params.additionalParams.doctorId
            )
        }.result
        // A null body or a null list gives an empty page instead of an error, while page, total
        // and pages stay null and go to PagedData.create unchanged.
        val responses = dto?.responses?.map { it.toResponse() } ?: emptyList()
        return PagedData.create(
            data = responses,
            currentPage = dto?.page,
            total = dto?.total,
            pages = dto?.pages,
            additionalInfo = null,
        )
    }

    override suspend fun getPagedNestedResponses(param: PagingUseCaseParam<GetPagedResponsesParams>): PagedResponses {
        val dto = executeWithResponse {
            val externalData = param.externalData
            // Each domain sort maps to its API counterpart one to one, and a null sort leaves the
            // sort argument null.
            val sort = when (externalData.sort) {
                GetPagedResponsesSortType.BY_DATE -> ApiGetPagedResponsesSortType.BY_DATE
                GetPagedResponsesSortType.WITH_TEXT -> ApiGetPagedResponsesSortType.WITH_TEXT
                null -> null
            }
            // Filters become an IntArray, so filters [5, 4] send ratings 5 and 4, and null filters
            // send null.
            api.getResponses(
                page = param.page,
                clinicId = externalData.clinicId,
                doctorId = externalData.doctorId,
                ratings = externalData.filters?.toIntArray(),
                sort = sort?.value
            )
        }.result
            ?: throw BackendFailure("Property ${PagedResponsesDto::class.simpleName} is null")

        // Past the throw, dto is non-null, so only its nullable lists need defaulting to empty.
        val responses = dto.responses?.map { it.toResponse() } ?: emptyList()
        val ratings = dto.ratings?.map { it.toRating() } ?: emptyList()
        // Missing counters default to 0 and the rating uses orEmpty(), so RatingDetails gets no
        // nulls even from a sparse body.
        val ratingDetails = RatingDetails(
            ratings = ratings,
            rating = dto.rating.orEmpty(),
            totalProved = dto.totalProved ?: 0,
            totalProvedScores = dto.totalProvedScores ?: 0,
            totalBlocked = dto.totalBlocked ?: 0,
            totalIrrelevant = dto.totalIrrelevant ?: 0
        )
        // The total falls back to 0, and nextPage takes the pages count with the same 0 fallback.
        return PagedResponses(
            items = responses,
            total = dto.total ?: 0,
            nextPage = dto.pages ?: 0,
            meta = ratingDetails
        )
    }
}
