/*
 * Packages the self-patient request as a suspendable no-argument function; invoking it calls
 * getSelfPatient on the held data source's patientsApi and returns that Response unchanged.
 */
package ru.evlarex.data.net.patients

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.patients.model.PatientDto

internal class PatientsDataSourceImplGetSelfPatientClosure2(
  private val impl: PatientsDataSourceImpl,
) : suspend () -> Response<ApiResponseDto<PatientDto>> {
  override suspend fun invoke(): Response<ApiResponseDto<PatientDto>> {
    return impl.patientsApi.getSelfPatient()
  }
}
