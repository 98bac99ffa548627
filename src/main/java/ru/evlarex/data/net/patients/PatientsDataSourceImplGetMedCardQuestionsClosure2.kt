/*
 * Defers a medical-card questions request: the captured GetMedCardQuestionParams supply the
 * patient id and an optional form filter, and each invoke sends them to
 * patientsApi.getMedCardQuestions and returns the Response.
 */
package ru.evlarex.data.net.patients

import retrofit2.Response
import ru.evlarex.data.net.ApiBoolean
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.patients.model.MedCardQuestionsResponseDto
import ru.evlarex.domain.patients.model.GetMedCardQuestionParams

internal class PatientsDataSourceImplGetMedCardQuestionsClosure2(
  private val dataSource: PatientsDataSourceImpl,
  private val params: GetMedCardQuestionParams,
) : suspend () -> Response<ApiResponseDto<MedCardQuestionsResponseDto>> {

  /**
   * The nullable showInPatientForm flag is converted by ApiBoolean.fromNullable before being
   * passed as the API argument.
   */
  override suspend operator fun invoke(): Response<ApiResponseDto<MedCardQuestionsResponseDto>> = dataSource.patientsApi.getMedCardQuestions(
    id = params.patientId,
    showInPatientForm = ApiBoolean.fromNullable(params.showInPatientForm),
  )
}
