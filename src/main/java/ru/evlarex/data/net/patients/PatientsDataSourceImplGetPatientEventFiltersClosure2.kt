/*
 * Defers a request for one patient's event types: invoking it calls patientsApi.getEventTypes with
 * the captured id and returns the raw Response carrying a PatientEventTypesDto body.
 */
package ru.evlarex.data.net.patients

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.patients.model.PatientEventTypesDto

internal class PatientsDataSourceImplGetPatientEventFiltersClosure2(
  private val dataSource: PatientsDataSourceImpl,
  private val patientId: Int,
) : suspend () -> Response<ApiResponseDto<PatientEventTypesDto>> {

  override suspend operator fun invoke(): Response<ApiResponseDto<PatientEventTypesDto>> = dataSource.patientsApi.getEventTypes(
    patientId = patientId,
  )
}
