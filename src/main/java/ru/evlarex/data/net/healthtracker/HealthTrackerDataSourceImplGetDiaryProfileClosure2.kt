/*
 * Wraps the diary-profile request as a no-argument suspend function, so it can be run later;
 * invoking it forwards the stored tracker, diary and profile ids to the health tracker API.
 */
package ru.evlarex.data.net.healthtracker

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.healthtracker.model.DiaryProfileDto
import ru.evlarex.domain.healthtracker.model.GetDiaryProfileParams

internal class HealthTrackerDataSourceImplGetDiaryProfileClosure2(
  private val dataSource: HealthTrackerDataSourceImpl,
  private val params: GetDiaryProfileParams
) : suspend () -> Response<ApiResponseDto<DiaryProfileDto>> {
  /**
   * Each invocation sends a new request, since the closure keeps no result.
   */
  override suspend fun invoke(): Response<ApiResponseDto<DiaryProfileDto>> {
    return dataSource.healthTrackerApi.getDiaryProfile(params.healthTrackerId, params.diaryId, params.diaryProfileId)
  }
}
