/*
 * Turns a domain medical-card update request into its network DTO and sends it for the request's
 * patient, as a suspendable no-argument function returning the raw Retrofit Response. Each
 * question is copied with its id and answers, and each answer with its id, comment and value. Both
 * lists keep their original order, so the body follows the domain structure.
 */
package ru.evlarex.data.net.patients

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.patients.model.MedCardAnswerRequestDto
import ru.evlarex.data.net.patients.model.MedCardAnswersResponseDto
import ru.evlarex.data.net.patients.model.MedCardQuestionRequestDto
import ru.evlarex.data.net.patients.model.UpdateMedCardRequestDto
import ru.evlarex.domain.patients.model.UpdateMedCardRequest

internal class PatientsDataSourceImplUpdateMedCardAnswersClosure2(
  private val impl: PatientsDataSourceImpl,
  private val request: UpdateMedCardRequest,
) : suspend () -> Response<ApiResponseDto<MedCardAnswersResponseDto>> {
  override suspend fun invoke(): Response<ApiResponseDto<MedCardAnswersResponseDto>> {
    val patientId = request.patientId
    // The outer question list is wrapped in an ArrayList, while each question's answers stay as
    // the List that map returns.
    val requestDto =
      UpdateMedCardRequestDto(
        ArrayList(request.questions.map { question ->
          MedCardQuestionRequestDto(
            id = question.id,
            answers =
              question.answers.map { answer ->
                MedCardAnswerRequestDto(
                  id = answer.id,
                  comment = answer.comment,
                  value = answer.value,
                )
              },
          )
        }),
      )
    return impl.patientsApi.saveMedCardAnswers(patientId, requestDto)
  }
}
