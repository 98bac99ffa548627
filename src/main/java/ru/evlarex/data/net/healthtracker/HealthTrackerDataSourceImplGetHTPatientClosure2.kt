/*
 * Captures a patient id and defers fetching that patient through the health tracker API until the
 * suspend function is invoked, returning the Retrofit response unchanged.
 */
package ru.evlarex.data.net.healthtracker

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.healthtracker.model.HTPatientDto

internal class HealthTrackerDataSourceImplGetHTPatientClosure2(
  private val dataSource: HealthTrackerDataSourceImpl,
  private val patientId: Int
) : suspend () -> Response<ApiResponseDto<HTPatientDto>> {
  override suspend fun invoke(): Response<ApiResponseDto<HTPatientDto>> {
    return dataSource.healthTrackerApi.getPatient(patientId)
  }
}
