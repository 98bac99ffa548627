/*
 * Fetches norm legends for a diary profile when invoked. The profile id held since construction is
 * the API's only argument, and the response comes back unchanged.
 */
package ru.evlarex.data.net.healthtracker

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.healthtracker.model.DiaryProfileNormLegendsResultDto

internal class HealthTrackerDataSourceImplGetDiaryNormLegendsClosure2(
    private val dataSource: HealthTrackerDataSourceImpl,
    private val profileId: Int,
) : suspend () -> Response<ApiResponseDto<DiaryProfileNormLegendsResultDto>> {
    override suspend fun invoke(): Response<ApiResponseDto<DiaryProfileNormLegendsResultDto>> =
        dataSource.healthTrackerApi.getDiaryNorms(profileId)
}
