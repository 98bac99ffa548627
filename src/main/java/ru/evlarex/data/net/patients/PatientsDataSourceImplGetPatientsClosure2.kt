/*
 * Packages one patients-list request as a suspendable no-argument function that returns the raw
 * Retrofit Response. Paging stays null, and the optional sort options become sortBy and sortDir.
 */
package ru.evlarex.data.net.patients

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.patients.model.PatientsResponseDto
import ru.evlarex.data.net.telemed.model.OrderDto
import ru.evlarex.domain.patients.model.PatientsSortOptions
import ru.evlarex.domain.telemed.model.Order

internal class PatientsDataSourceImplGetPatientsClosure2(
  private val impl: PatientsDataSourceImpl,
  private val options: PatientsSortOptions?,
) : suspend () -> Response<ApiResponseDto<PatientsResponseDto>> {
  override suspend fun invoke(): Response<ApiResponseDto<PatientsResponseDto>> = impl.patientsApi.getPatients(
    page = null,
    pageSize = null,
    sortBy = options?.sortBy,
    sortDir = options?.sortOrder?.let { order ->
      when (order) {
        // A null options or a null sortOrder leaves sortDir null; otherwise each domain order maps
        // to the DTO value of the same name.
        Order.ASC -> OrderDto.ASC
        Order.DESC -> OrderDto.DESC
      }
    },
  )
}
