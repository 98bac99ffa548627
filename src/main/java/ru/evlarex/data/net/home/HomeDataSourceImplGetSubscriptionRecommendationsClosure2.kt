/*
 * Suspend function object whose invoke requests subscription recommendations through the owning
 * HomeDataSourceImpl's api and returns the Retrofit Response unchanged for the caller to unwrap.
 */
package ru.evlarex.data.net.home

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.home.model.SubscriptionRecommendationResponse

internal class HomeDataSourceImplGetSubscriptionRecommendationsClosure2(
    private val impl: HomeDataSourceImpl,
) : suspend () -> Response<ApiResponseDto<SubscriptionRecommendationResponse>> {

    override suspend fun invoke(): Response<ApiResponseDto<SubscriptionRecommendationResponse>> =
        impl.api.getSubscriptionRecommendations()
}
