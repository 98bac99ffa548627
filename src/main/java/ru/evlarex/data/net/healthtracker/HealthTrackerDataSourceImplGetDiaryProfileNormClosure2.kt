/*
 * Defers a request for diary profile norms as a no-argument suspend function. On invocation it
 * reads the API from the data source and picks the endpoint from the requested profile id, either
 * the latest profile or a specific one.
 */
package ru.evlarex.data.net.healthtracker

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.healthtracker.model.DiaryProfileNormResultDto
import ru.evlarex.domain.healthtracker.model.DiaryProfileId
import ru.evlarex.domain.healthtracker.model.GetPatientDiaryProfileNormParams

internal class HealthTrackerDataSourceImplGetDiaryProfileNormClosure2(
  private val params: GetPatientDiaryProfileNormParams,
  private val dataSource: HealthTrackerDataSourceImpl
) : suspend () -> Response<ApiResponseDto<DiaryProfileNormResultDto>> {
  override suspend fun invoke(): Response<ApiResponseDto<DiaryProfileNormResultDto>> {
    val healthTrackerApi = dataSource.healthTrackerApi
    // The latest profile has its own endpoint; a concrete profile is requested by id
    return when (val diaryProfileId = params.diaryProfileId) {
      // The when is an expression with no else branch, so adding a DiaryProfileId subtype fails
      // compilation here until an endpoint is chosen for it.
      DiaryProfileId.Last ->
        healthTrackerApi.getLastDiaryProfileNorms(params.healthTrackerId, params.diaryId)
      is DiaryProfileId.ProfileId ->
        healthTrackerApi.getDiaryProfileNorms(
          params.healthTrackerId, params.diaryId, diaryProfileId.id
        )
    }
  }
}
