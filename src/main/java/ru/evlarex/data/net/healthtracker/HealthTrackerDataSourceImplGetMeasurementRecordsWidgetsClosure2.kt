/*
 * Defers the measurement-record widgets request as a no-argument suspend function built from a
 * data source and diary params.
 */
package ru.evlarex.data.net.healthtracker

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.healthtracker.model.MeasurementRecordWidgetsResponseDto
import ru.evlarex.domain.healthtracker.model.GetDiaryTabsParams

internal class HealthTrackerDataSourceImplGetMeasurementRecordsWidgetsClosure2(
  private val dataSource: HealthTrackerDataSourceImpl,
  private val params: GetDiaryTabsParams
) : suspend () -> Response<ApiResponseDto<MeasurementRecordWidgetsResponseDto>> {
  /**
   * The API is read from the data source inside invoke, so the request goes out only when invoked,
   * once per call.
   */
  override suspend fun invoke(): Response<ApiResponseDto<MeasurementRecordWidgetsResponseDto>> {
    return dataSource.healthTrackerApi.getMeasurementRecordWidgets(params.healthTrackerId, params.diaryId)
  }
}
