/*
 * When invoked, fetches one survey through the data source's api, using the survey id and patient
 * id from the captured profile data, and returns the response unchecked.
 */
package ru.evlarex.data.net.survey

import retrofit2.Response

import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.survey.model.SurveyResponseDto
import ru.evlarex.domain.survey.model.GetSurveyProfileData

internal class SurveyDataSourceImplGetSurveyClosure2(
  val dataSource: SurveyDataSourceImpl,
  val profileData: GetSurveyProfileData,
) : suspend () -> Response<ApiResponseDto<SurveyResponseDto>> {

  override suspend fun invoke(): Response<ApiResponseDto<SurveyResponseDto>> {
    val api = dataSource.api
    val surveyId = profileData.surveyId
    val patientId = profileData.patientId
    // The survey id goes first and the patient id second.
    return api.getSurvey(surveyId, patientId)
  }
}
