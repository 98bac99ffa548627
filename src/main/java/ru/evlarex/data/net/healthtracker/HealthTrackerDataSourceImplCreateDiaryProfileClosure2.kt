/*
 * Turns a domain create-profile request into one health tracker API call, made only when this
 * suspend function object is invoked, and returns the raw Retrofit response without checking its
 * status.
 */
package ru.evlarex.data.net.healthtracker

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.healthtracker.model.CreateDiaryProfileRequestDto
import ru.evlarex.data.net.healthtracker.model.DiaryProfileDto
import ru.evlarex.data.net.healthtracker.model.toDiaryProfileAnswerRequestDto
import ru.evlarex.domain.healthtracker.model.CreateDiaryProfileRequest

internal class HealthTrackerDataSourceImplCreateDiaryProfileClosure2(
    private val dataSource: HealthTrackerDataSourceImpl,
    private val request: CreateDiaryProfileRequest,
) : suspend () -> Response<ApiResponseDto<DiaryProfileDto>> {
    override suspend fun invoke(): Response<ApiResponseDto<DiaryProfileDto>> {
        // map keeps the answers' order and count, and an empty answer list still reaches the API
        // as an empty answers DTO.
        val answers = request.answers.map { it.toDiaryProfileAnswerRequestDto() }
        return dataSource.healthTrackerApi.createDiaryProfile(
            healthTrackerId = request.healthTrackerId,
            diaryId = request.diaryId,
            request = CreateDiaryProfileRequestDto(answers = answers),
        )
    }
}
