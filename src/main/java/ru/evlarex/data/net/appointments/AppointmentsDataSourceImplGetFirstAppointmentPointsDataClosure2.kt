/*
 * Holds the data source and, when invoked as a suspend function, requests the first-appointment
 * points data; it captures no parameters, so every invocation issues the same call.
 */
package ru.evlarex.data.net.appointments

import retrofit2.Response
import ru.evlarex.data.net.appointments.model.FirstAppointmentPointsDto
import ru.evlarex.data.net.common.model.ApiResponseDto

internal class AppointmentsDataSourceImplGetFirstAppointmentPointsDataClosure2(
  private val dataSource: AppointmentsDataSourceImpl,
) : suspend () -> Response<ApiResponseDto<FirstAppointmentPointsDto>> {
  override suspend operator fun invoke(): Response<ApiResponseDto<FirstAppointmentPointsDto>> =
    dataSource.api.getFirstAppointmentPoints()
}
