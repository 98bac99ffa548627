/*
 * Defers the measurement-records export request as a no-argument suspend function; invoking it
 * passes the tracker and diary ids from the tab params to the export endpoint and returns its
 * response unchanged.
 */
package ru.evlarex.data.net.healthtracker

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.healthtracker.model.ExportRecordsResponseDto
import ru.evlarex.domain.healthtracker.model.GetDiaryTabsParams

internal class HealthTrackerDataSourceImplGetExportRecordsFileInfoClosure2(
  private val dataSource: HealthTrackerDataSourceImpl,
  private val params: GetDiaryTabsParams
) : suspend () -> Response<ApiResponseDto<ExportRecordsResponseDto>> {
  override suspend fun invoke(): Response<ApiResponseDto<ExportRecordsResponseDto>> {
    return dataSource.healthTrackerApi.exportMeasurementRecords(params.healthTrackerId, params.diaryId)
  }
}
