/*
 * Exposes the subscription-reviews request as a parameterless suspend function; each invocation
 * calls the data source's api anew and returns its Response unchanged.
 */
package ru.evlarex.data.net.telemed

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.telemed.model.SubscriptionReviewsResultDto

internal class TelemedDataSourceImplGetReviewsClosure2(
    private val dataSource: TelemedDataSourceImpl
) : suspend () -> Response<ApiResponseDto<SubscriptionReviewsResultDto>> {

    override suspend fun invoke(): Response<ApiResponseDto<SubscriptionReviewsResultDto>> =
        dataSource.api.getSubscriptionReviews()

}
