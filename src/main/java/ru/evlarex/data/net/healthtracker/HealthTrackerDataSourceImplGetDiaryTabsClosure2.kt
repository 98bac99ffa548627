/*
 * Packages the diary-tabs request as a no-argument suspend function whose invocation calls the
 * health tracker API with the tracker and diary ids held in the params.
 */
package ru.evlarex.data.net.healthtracker

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.healthtracker.model.DiaryTabsResultDto
import ru.evlarex.domain.healthtracker.model.GetDiaryTabsParams

internal class HealthTrackerDataSourceImplGetDiaryTabsClosure2(
  private val dataSource: HealthTrackerDataSourceImpl,
  private val params: GetDiaryTabsParams
) : suspend () -> Response<ApiResponseDto<DiaryTabsResultDto>> {
  /**
   * Returns the Retrofit response as received.
   */
  override suspend fun invoke(): Response<ApiResponseDto<DiaryTabsResultDto>> {
    return dataSource.healthTrackerApi.getDiaryTabs(params.healthTrackerId, params.diaryId)
  }
}
