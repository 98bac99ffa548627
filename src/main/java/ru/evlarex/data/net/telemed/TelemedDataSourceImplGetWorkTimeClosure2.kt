package ru.evlarex.data.net.telemed

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.telemed.model.OperatorScheduleResponse

/**
 * Loads the work-time schedule of the operator (doctor) with the given id.
 */
internal class TelemedDataSourceImplGetWorkTimeClosure2(
  private val dataSource: TelemedDataSourceImpl,
  private val doctorId: Int,
) : suspend () -> Response<ApiResponseDto<OperatorScheduleResponse>> {
  override suspend fun invoke(): Response<ApiResponseDto<OperatorScheduleResponse>> =
    dataSource.api.getOperatorSchedule(doctorId)
}
