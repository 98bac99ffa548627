/*
 * When invoked, loads a survey profile by the captured string id through the data source's api and
 * leaves checking the Retrofit response to the caller.
 */
package ru.evlarex.data.net.survey

import retrofit2.Response

import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.survey.model.SurveyProfileDto

internal class SurveyDataSourceImplGetSurveyProfileClosure2(
  val dataSource: SurveyDataSourceImpl,
  val profileId: String,
) : suspend () -> Response<ApiResponseDto<SurveyProfileDto>> {

  override suspend fun invoke(): Response<ApiResponseDto<SurveyProfileDto>> {
    val api = dataSource.api
    return api.getSurveyProfile(profileId)
  }
}
