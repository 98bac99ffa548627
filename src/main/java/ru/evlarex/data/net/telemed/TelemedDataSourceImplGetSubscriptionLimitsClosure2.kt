/*
 * Defers the subscription limits request. Each invocation of this suspending function object makes
 * a fresh api call through the held data source and passes back the Retrofit response untouched.
 */
package ru.evlarex.data.net.telemed

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.telemed.model.SubscriptionLimitsDto

internal class TelemedDataSourceImplGetSubscriptionLimitsClosure2(
    private val dataSource: TelemedDataSourceImpl,
) : suspend () -> Response<ApiResponseDto<SubscriptionLimitsDto>> {
    override suspend operator fun invoke(): Response<ApiResponseDto<SubscriptionLimitsDto>> =
        dataSource.api.getSubscriptionLimits()
}
