/*
 * Packs a diary profile update into a suspend function value. When invoked, it sends the profile's
 * answers to healthTrackerApi under the tracker, diary and profile ids taken from the request.
 */
package ru.evlarex.data.net.healthtracker

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.healthtracker.model.toDiaryProfileAnswerRequestDto
import ru.evlarex.data.net.healthtracker.model.DiaryProfileDto
import ru.evlarex.data.net.healthtracker.model.UpdateDiaryProfileRequestDto
import ru.evlarex.domain.healthtracker.model.UpdateDiaryProfileRequest

internal class HealthTrackerDataSourceImplUpdateDiaryProfileClosure2(
  private val dataSource: HealthTrackerDataSourceImpl,
  private val request: UpdateDiaryProfileRequest,
) : suspend () -> Response<ApiResponseDto<DiaryProfileDto>> {

  override suspend fun invoke(): Response<ApiResponseDto<DiaryProfileDto>> {
    // Answers are mapped one by one, in their original order, through
    // toDiaryProfileAnswerRequestDto and wrapped in a single request DTO.
    return dataSource.healthTrackerApi.updateDiaryProfile(
      healthTrackerId = request.healthTrackerId,
      diaryId = request.diaryId,
      diaryProfileId = request.diaryProfileId,
      request = UpdateDiaryProfileRequestDto(
        request.answers.map { it.toDiaryProfileAnswerRequestDto() }
      )
    )
  }
}
