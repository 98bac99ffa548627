/*
 * Suspend function object that requests service recommendations through the owning
 * HomeDataSourceImpl's api on each invoke and returns the raw Retrofit Response.
 */
package ru.evlarex.data.net.home

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.home.model.ServiceRecommendationsDto

internal class HomeDataSourceImplGetRecommendationsClosure2(
    private val impl: HomeDataSourceImpl,
) : suspend () -> Response<ApiResponseDto<ServiceRecommendationsDto>> {

    override suspend fun invoke(): Response<ApiResponseDto<ServiceRecommendationsDto>> =
        impl.api.getRecommendations()
}
