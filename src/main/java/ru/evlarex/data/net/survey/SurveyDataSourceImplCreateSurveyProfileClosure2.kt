/*
 * Builds a survey-profile creation request from the captured domain data and sends it through the
 * data source's api when invoked as a suspend function. The raw Retrofit response is returned
 * without any status or body check. Each answer is converted to a DTO, and the source value is
 * mapped branch by branch to its network form.
 */
package ru.evlarex.data.net.survey

import retrofit2.Response

import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.survey.model.CreateSurveyProfileRequestDto
import ru.evlarex.data.net.survey.model.CreateSurveyProfileResultResponseDto
import ru.evlarex.data.net.survey.model.SurveyAnswerDto
import ru.evlarex.data.net.survey.model.SurveySourceDto
import ru.evlarex.domain.survey.model.CreateSurveyProfileData
import ru.evlarex.domain.survey.model.SurveySource

internal class SurveyDataSourceImplCreateSurveyProfileClosure2(
  val dataSource: SurveyDataSourceImpl,
  val profileData: CreateSurveyProfileData,
) : suspend () -> Response<ApiResponseDto<CreateSurveyProfileResultResponseDto>> {

  override suspend fun invoke(): Response<ApiResponseDto<CreateSurveyProfileResultResponseDto>> {
    val api = dataSource.api
    val patientId = profileData.patientId
    val list = profileData.answers
    // Sized to the answer count so the loop adds without regrowing; an empty answer list still
    // produces a request with an empty list.
    val destination = ArrayList<SurveyAnswerDto>(list.size)
    for (answer in list) {
      // Answer ids are sent as strings, question ids pass through unchanged, and answer order is
      // kept.
      destination.add(SurveyAnswerDto(answer.questionId, answer.answerId.toString()))
    }
    // Map the domain source onto its network counterpart
    val source = when (profileData.source) {
      SurveySource.SYMPTOMATOR -> {
        SurveySourceDto.SYMPTOMATOR
      }
      SurveySource.CHAT -> {
        SurveySourceDto.CHAT
      }
      SurveySource.OTHER -> {
        SurveySourceDto.OTHER
      }
    }
    // Arguments are positional: patient id, survey id, converted answers, mapped source.
    return api.createSurveyProfile(CreateSurveyProfileRequestDto(
        patientId,
        profileData.surveyId,
        destination,
        source))
  }
}
