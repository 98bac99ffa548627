/*
 * Defers a query for a single appointment as a suspend function object, reusing the general
 * appointments listing endpoint with fixed arguments.
 */
package ru.evlarex.data.net.appointments

import retrofit2.Response
import ru.evlarex.data.net.ApiBoolean
import ru.evlarex.data.net.appointments.model.AppointmentsResponseDto
import ru.evlarex.data.net.common.model.ApiResponseDto

internal class AppointmentsDataSourceImplGetTheClosestAppointmentClosure2(
  private val dataSource: AppointmentsDataSourceImpl,
) : suspend () -> Response<ApiResponseDto<AppointmentsResponseDto>> {
  /**
   * The closest appointment is the first of the actual ones when they are sorted by target_time
   * ascending, so limit 1 returns only that earliest one.
   */
  override suspend operator fun invoke(): Response<ApiResponseDto<AppointmentsResponseDto>> =
    dataSource.api.getAppointments(
      sortField = "target_time",
      sortOrder = "asc",
      limit = 1,
      isActual = ApiBoolean.TRUE,
    )
}
