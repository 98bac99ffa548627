/*
 * Wraps one paged measurement-table request as a suspend function value, so it can be handed
 * around and run later through the data source's healthTrackerApi.
 */
package ru.evlarex.data.net.healthtracker

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.healthtracker.model.PagedMeasurementRecordsResponseDto
import ru.evlarex.domain.healthtracker.model.GetPagedMeasurementRecordsParams

internal class HealthTrackerDataSourceImplGetPagedMeasurementRecordsDataClosure(
  private val dataSource: HealthTrackerDataSourceImpl,
  private val params: GetPagedMeasurementRecordsParams,
) : suspend () -> Response<ApiResponseDto<PagedMeasurementRecordsResponseDto>> {

  override suspend fun invoke(): Response<ApiResponseDto<PagedMeasurementRecordsResponseDto>> {
    // Each invoke makes a fresh call, copying all five paging fields from params, including
    // lastItemId.
    return dataSource.healthTrackerApi.getMeasurementTable(
      healthTrackerId = params.healthTrackerId,
      diaryId = params.diaryId,
      page = params.page,
      perPage = params.perPage,
      lastItemId = params.lastItemId,
    )
  }
}
