/*
 * Produces the getOrders request for fetchAppointmentOrdersPaged, sorted by created_at descending,
 * with page number and size taken from PagedParams.
 */
package ru.evlarex.data.net.appointments

import retrofit2.Response
import ru.evlarex.data.net.appointments.model.AppointmentsResponseDto
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.domain.paging.PagedParams

internal class AppointmentsDataSourceImplFetchAppointmentOrdersPagedDataClosure(
  private val impl: AppointmentsDataSourceImpl,
  private val params: PagedParams,
) : suspend () -> Response<ApiResponseDto<AppointmentsResponseDto>> {

  override suspend fun invoke(): Response<ApiResponseDto<AppointmentsResponseDto>> {
    // isActual is passed explicitly as null here, while the closest-appointments closure passes
    // ApiBoolean.TRUE.
    return impl.api.getOrders(
      sortField = "created_at",
      sortOrder = "desc",
      page = params.pageNumber,
      limit = params.pageSize,
      isActual = null,
    )
  }
}
