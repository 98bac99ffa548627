/*
 * Packages the statistics request as a suspending no-argument function object. When invoked, it
 * calls the data source's api and returns the raw Retrofit response.
 */
package ru.evlarex.data.net.telemed

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.telemed.model.StatisticsResponse

internal class TelemedDataSourceImplGetStatisticsClosure2(
    private val dataSource: TelemedDataSourceImpl,
) : suspend () -> Response<ApiResponseDto<StatisticsResponse>> {
    override suspend operator fun invoke(): Response<ApiResponseDto<StatisticsResponse>> =
        dataSource.api.getStatistics()
}
