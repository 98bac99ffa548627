/*
 * When invoked, requests one page of surveys through the data source's api, taking page, page size
 * and tags from the captured paged parameters.
 */
package ru.evlarex.data.net.survey

import retrofit2.Response

import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.survey.model.PagedSurveysResponseDto
import ru.evlarex.data.net.telemed.model.OrderDto
import ru.evlarex.domain.paging.PagedExtendedParams
import ru.evlarex.domain.survey.model.PagedSurveyParams

internal class SurveyDataSourceImplGetPagedSurveysDataClosure(
  val dataSource: SurveyDataSourceImpl,
  val params: PagedExtendedParams<PagedSurveyParams>,
) : suspend () -> Response<ApiResponseDto<PagedSurveysResponseDto>> {

  override suspend fun invoke(): Response<ApiResponseDto<PagedSurveysResponseDto>> {
    val api = dataSource.api
    val page = params.page
    val pageSize = params.pageSize
    val tags = params.additionalParams.tags
    // Sorting is fixed in code: by "sort" in ascending order, so params cannot change the order.
    return api.getSurveys(page,
        pageSize,
        "sort",
        OrderDto.ASC,
        tags)
  }
}
