/*
 * When invoked, passes the captured string surveyId to getSurveyProfileResults on the data
 * source's api, which is read at call time, and returns the response unchecked.
 */
package ru.evlarex.data.net.survey

import retrofit2.Response

import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.survey.model.SurveyResultsResponseDto

internal class SurveyDataSourceImplGetSurveyResultsClosure2(
  val dataSource: SurveyDataSourceImpl,
  val surveyId: String,
) : suspend () -> Response<ApiResponseDto<SurveyResultsResponseDto>> {

  override suspend fun invoke(): Response<ApiResponseDto<SurveyResultsResponseDto>> {
    val api = dataSource.api
    return api.getSurveyProfileResults(surveyId)
  }
}
