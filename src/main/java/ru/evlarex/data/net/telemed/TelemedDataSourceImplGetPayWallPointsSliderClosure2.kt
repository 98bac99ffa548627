/*
 * Exposes getPaywallPointsSliderBlock on the captured data source's api as a suspend function
 * taking no arguments, returning the raw Response.
 */
package ru.evlarex.data.net.telemed

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.telemed.model.SubscriptionPointsSliderDto

internal class TelemedDataSourceImplGetPayWallPointsSliderClosure2(
    private val dataSource: TelemedDataSourceImpl,
) : suspend () -> Response<ApiResponseDto<SubscriptionPointsSliderDto>> {
    override suspend fun invoke(): Response<ApiResponseDto<SubscriptionPointsSliderDto>> {
        return dataSource.api.getPaywallPointsSliderBlock()
    }
}
