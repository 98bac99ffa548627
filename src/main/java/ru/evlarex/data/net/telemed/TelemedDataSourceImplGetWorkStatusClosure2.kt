package ru.evlarex.data.net.telemed

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.telemed.model.OperatorWorkStatusResponseDto

/**
 * Loads whether the operator (doctor) with the given id is working now.
 */
internal class TelemedDataSourceImplGetWorkStatusClosure2(
  private val dataSource: TelemedDataSourceImpl,
  private val doctorId: Int,
) : suspend () -> Response<ApiResponseDto<OperatorWorkStatusResponseDto>> {
  override suspend fun invoke(): Response<ApiResponseDto<OperatorWorkStatusResponseDto>> =
    dataSource.api.getOperatorWorkStatus(doctorId)
}
