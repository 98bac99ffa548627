/*
 * Wraps the doctors-by-rtaId request as a suspend function object; invoking it passes the captured
 * rtaId string unchanged to the API's getDoctors call.
 */
package ru.evlarex.data.net.appointments

import retrofit2.Response
import ru.evlarex.data.net.appointments.model.DoctorsByRtaIdResponseDto
import ru.evlarex.data.net.common.model.ApiResponseDto

internal class AppointmentsDataSourceImplGetDoctorsByRtaIdClosure2(
  private val dataSource: AppointmentsDataSourceImpl,
  private val rtaId: String,
) : suspend () -> Response<ApiResponseDto<DoctorsByRtaIdResponseDto>> {
  override suspend operator fun invoke(): Response<ApiResponseDto<DoctorsByRtaIdResponseDto>> =
    dataSource.api.getDoctors(rtaId)
}
