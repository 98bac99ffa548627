/*
 * Wraps the measurement-columns request as a no-argument suspend function; on invocation it sends
 * the tracker and diary ids from the params and hands back the response with its status and body.
 */
package ru.evlarex.data.net.healthtracker

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.healthtracker.model.MeasurementColumnResponseDto
import ru.evlarex.domain.healthtracker.model.GetDiaryTabsParams

internal class HealthTrackerDataSourceImplGetMeasurementColumnsClosure2(
  private val dataSource: HealthTrackerDataSourceImpl,
  private val params: GetDiaryTabsParams
) : suspend () -> Response<ApiResponseDto<MeasurementColumnResponseDto>> {
  override suspend fun invoke(): Response<ApiResponseDto<MeasurementColumnResponseDto>> {
    return dataSource.healthTrackerApi.getMeasurementColumns(params.healthTrackerId, params.diaryId)
  }
}
