/*
 * When invoked, passes the captured string surveyId straight to getSurveyProfileResultsBlocks on
 * the data source's api and returns the Retrofit response as is.
 */
package ru.evlarex.data.net.survey

import retrofit2.Response

import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.survey.model.SurveyResultsBlocksResultDto

internal class SurveyDataSourceImplGetSurveyResultsBlocksClosure2(
  val dataSource: SurveyDataSourceImpl,
  val surveyId: String,
) : suspend () -> Response<ApiResponseDto<SurveyResultsBlocksResultDto>> {

  override suspend fun invoke(): Response<ApiResponseDto<SurveyResultsBlocksResultDto>> {
    val api = dataSource.api
    return api.getSurveyProfileResultsBlocks(surveyId)
  }
}
