/*
 * Produces the getAppointments request used by fetchClosestAppointments: at most three actual
 * appointments, earliest target_time first.
 */
package ru.evlarex.data.net.appointments

import retrofit2.Response
import ru.evlarex.data.net.ApiBoolean
import ru.evlarex.data.net.appointments.model.AppointmentsResponseDto
import ru.evlarex.data.net.common.model.ApiResponseDto

internal class AppointmentsDataSourceImplFetchClosestAppointmentsClosure2(
  private val impl: AppointmentsDataSourceImpl,
) : suspend () -> Response<ApiResponseDto<AppointmentsResponseDto>> {

  override suspend fun invoke(): Response<ApiResponseDto<AppointmentsResponseDto>> {
    // No page argument is passed, unlike the paged closure, so only the limit of 3 bounds the
    // request.
    return impl.api.getAppointments(
      sortField = "target_time",
      sortOrder = "asc",
      limit = 3,
      isActual = ApiBoolean.TRUE,
    )
  }
}
