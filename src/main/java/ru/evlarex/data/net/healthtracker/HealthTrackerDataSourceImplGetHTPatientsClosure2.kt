/*
 * Defers fetching the patient list, which, unlike the single-patient request, goes through the
 * data source's telemed API rather than its health tracker API.
 */
package ru.evlarex.data.net.healthtracker

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.healthtracker.model.HTPatientDto

internal class HealthTrackerDataSourceImplGetHTPatientsClosure2(
  private val dataSource: HealthTrackerDataSourceImpl
) : suspend () -> Response<ApiResponseDto<List<HTPatientDto>>> {
  override suspend fun invoke(): Response<ApiResponseDto<List<HTPatientDto>>> {
    return dataSource.telemedApi.getHtPatients()
  }
}
