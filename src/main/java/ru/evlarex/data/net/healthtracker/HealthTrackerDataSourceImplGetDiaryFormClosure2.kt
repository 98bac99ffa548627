/*
 * Requests the form of one diary when invoked. It forwards the health tracker and diary ids from
 * the params as named arguments and returns the Retrofit response wrapping a DiaryFormDto.
 */
package ru.evlarex.data.net.healthtracker

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.healthtracker.model.DiaryFormDto
import ru.evlarex.domain.healthtracker.model.GetDiaryFormParams

internal class HealthTrackerDataSourceImplGetDiaryFormClosure2(
    private val dataSource: HealthTrackerDataSourceImpl,
    private val params: GetDiaryFormParams,
) : suspend () -> Response<ApiResponseDto<DiaryFormDto>> {
    override suspend fun invoke(): Response<ApiResponseDto<DiaryFormDto>> =
        dataSource.healthTrackerApi.getDiaryForm(
            healthTrackerId = params.healthTrackerId,
            diaryId = params.diaryId,
        )
}
