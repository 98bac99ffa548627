/*
 * When invoked, fetches surveys related to the captured survey id through the data source's api
 * and returns the Retrofit response without inspecting it.
 */
package ru.evlarex.data.net.survey

import retrofit2.Response

import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.survey.model.RelatedSurveysResultsDto

internal class SurveyDataSourceImplGetRelatedSurveysClosure2(
  val dataSource: SurveyDataSourceImpl,
  val surveyId: Int,
) : suspend () -> Response<ApiResponseDto<RelatedSurveysResultsDto>> {

  override suspend fun invoke(): Response<ApiResponseDto<RelatedSurveysResultsDto>> {
    val api = dataSource.api
    return api.getRelatedSurveys(surveyId)
  }
}
