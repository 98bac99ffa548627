/*
 * Wraps one appointment lookup as a suspend function object, so the request runs only when
 * invoked; each invocation calls the API's getAppointment with the captured appointmentId.
 */
package ru.evlarex.data.net.appointments

import retrofit2.Response
import ru.evlarex.data.net.appointments.model.DetailedAppointmentResponseDto
import ru.evlarex.data.net.common.model.ApiResponseDto

internal class AppointmentsDataSourceImplGetAppointmentClosure2(
  private val dataSource: AppointmentsDataSourceImpl,
  private val appointmentId: Int,
) : suspend () -> Response<ApiResponseDto<DetailedAppointmentResponseDto>> {
  override suspend operator fun invoke(): Response<ApiResponseDto<DetailedAppointmentResponseDto>> =
    dataSource.api.getAppointment(appointmentId)
}
