/*
 * When invoked, asks the data source's api for one page of survey tags using the captured page and
 * page size, returning the Retrofit response unchecked.
 */
package ru.evlarex.data.net.survey

import retrofit2.Response

import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.survey.model.PagedSurveyTagsResponseDto

internal class SurveyDataSourceImplGetPagedSurveyTagsDataClosure(
  val dataSource: SurveyDataSourceImpl,
  val page: Int,
  val pageSize: Int,
) : suspend () -> Response<ApiResponseDto<PagedSurveyTagsResponseDto>> {

  override suspend fun invoke(): Response<ApiResponseDto<PagedSurveyTagsResponseDto>> {
    val api = dataSource.api
    return api.getTags(page, pageSize)
  }
}
