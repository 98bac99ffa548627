/*
 * Produces the getAppointments request for fetchPagedAppointments: newest created first, one page
 * of pageSize items at pageNumber.
 */
package ru.evlarex.data.net.appointments

import retrofit2.Response
import ru.evlarex.data.net.appointments.model.AppointmentsResponseDto
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.domain.paging.PagedParams

internal class AppointmentsDataSourceImplFetchPagedAppointmentsDataClosure(
  private val impl: AppointmentsDataSourceImpl,
  private val params: PagedParams,
) : suspend () -> Response<ApiResponseDto<AppointmentsResponseDto>> {

  override suspend fun invoke(): Response<ApiResponseDto<AppointmentsResponseDto>> {
    // Sorting is fixed and only paging varies with params. isActual is not passed at all, unlike
    // the other two list closures.
    return impl.api.getAppointments(
      sortField = "created_at",
      sortOrder = "desc",
      page = params.pageNumber,
      limit = params.pageSize,
    )
  }
}
