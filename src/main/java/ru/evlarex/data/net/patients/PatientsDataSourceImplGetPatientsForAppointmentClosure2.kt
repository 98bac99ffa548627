/*
 * Packages a patients-list request, with page and pageSize null and no sort arguments, as a
 * suspendable no-argument function returning the raw Retrofit Response.
 */
package ru.evlarex.data.net.patients

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.patients.model.PatientsResponseDto

internal class PatientsDataSourceImplGetPatientsForAppointmentClosure2(
  private val impl: PatientsDataSourceImpl,
) : suspend () -> Response<ApiResponseDto<PatientsResponseDto>> {
  override suspend fun invoke(): Response<ApiResponseDto<PatientsResponseDto>> =
    impl.patientsApi.getPatients(page = null, pageSize = null)
}
