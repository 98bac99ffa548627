/*
 * Binds one data source and, on each invoke, fetches the paywall mini reviews through its api,
 * returning that Response without inspecting it.
 */
package ru.evlarex.data.net.telemed

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.telemed.model.SubscriptionMiniReviewsDto

internal class TelemedDataSourceImplGetPayWallMiniReviewsClosure2(
    private val dataSource: TelemedDataSourceImpl,
) : suspend () -> Response<ApiResponseDto<SubscriptionMiniReviewsDto>> {
    override suspend fun invoke(): Response<ApiResponseDto<SubscriptionMiniReviewsDto>> {
        return dataSource.api.getPaywallMiniReviews()
    }
}
