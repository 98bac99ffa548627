/*
 * Captures a patient id so that a later suspend invoke can fetch that patient's medical-card
 * answers through patientsApi.getMedCardAnswers; the Response comes back unwrapped, so the caller
 * handles status and body.
 */
package ru.evlarex.data.net.patients

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.patients.model.MedCardAnswersResponseDto

internal class PatientsDataSourceImplGetMedCardAnswersClosure2(
  private val dataSource: PatientsDataSourceImpl,
  private val patientId: Int,
) : suspend () -> Response<ApiResponseDto<MedCardAnswersResponseDto>> {

  override suspend operator fun invoke(): Response<ApiResponseDto<MedCardAnswersResponseDto>> = dataSource.patientsApi.getMedCardAnswers(
    patientId = patientId,
  )
}
