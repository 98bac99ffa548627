/*
 * Captures a patient id and, on each suspend invoke, requests that patient through
 * patientsApi.getPatient, returning the Response with its ApiResponseDto-wrapped PatientDto
 * unchanged.
 */
package ru.evlarex.data.net.patients

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.patients.model.PatientDto

internal class PatientsDataSourceImplGetPatientClosure2(
  private val dataSource: PatientsDataSourceImpl,
  private val patientId: Int,
) : suspend () -> Response<ApiResponseDto<PatientDto>> {

  override suspend operator fun invoke(): Response<ApiResponseDto<PatientDto>> = dataSource.patientsApi.getPatient(patientId)
}
