/*
 * Holds the data source and, when invoked as a suspend function, fetches the appointment orders
 * total from its API; it captures no arguments, so every invocation sends the same request.
 */
package ru.evlarex.data.net.appointments

import retrofit2.Response
import ru.evlarex.data.net.appointments.model.AppointmentOrdersTotalDto
import ru.evlarex.data.net.common.model.ApiResponseDto

internal class AppointmentsDataSourceImplGetAppointmentOrdersTotalClosure2(
  private val dataSource: AppointmentsDataSourceImpl,
) : suspend () -> Response<ApiResponseDto<AppointmentOrdersTotalDto>> {
  override suspend operator fun invoke(): Response<ApiResponseDto<AppointmentOrdersTotalDto>> =
    dataSource.api.getOrdersTotal()
}
