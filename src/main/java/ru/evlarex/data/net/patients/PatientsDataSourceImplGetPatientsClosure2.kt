package ru.evlarex.data.net.patients

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.patients.model.PatientsResponseDto
import ru.evlarex.data.net.telemed.model.OrderDto
import ru.evlarex.domain.patients.model.PatientsSortOptions

/**
 * Suspend lambda that fetches patients, passing sorting only when options are given; a null
 * options sends neither sortBy nor order.
 */
internal class PatientsDataSourceImplGetPatientsClosure2(
  private val impl: PatientsDataSourceImpl,
  private val options: PatientsSortOptions?,
) : suspend () -> Response<ApiResponseDto<PatientsResponseDto>> {
  override suspend fun invoke(): Response<ApiResponseDto<PatientsResponseDto>> = impl.patientsApi.getPatients(
    sortBy = options?.sortBy,
    order = options?.sortOrder?.let { order -> OrderDto.fromOrder(order) },
  )
}
