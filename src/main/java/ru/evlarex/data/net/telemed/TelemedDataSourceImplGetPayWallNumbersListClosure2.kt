/*
 * Captures a data source so its getPaywallNumbersList call can be run later, on demand, as a plain
 * no-argument suspend function.
 */
package ru.evlarex.data.net.telemed

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.telemed.model.SubscriptionNumbersListDto

internal class TelemedDataSourceImplGetPayWallNumbersListClosure2(
    private val dataSource: TelemedDataSourceImpl,
) : suspend () -> Response<ApiResponseDto<SubscriptionNumbersListDto>> {
    override suspend fun invoke(): Response<ApiResponseDto<SubscriptionNumbersListDto>> {
        // No result is cached here: every invoke repeats the request.
        return dataSource.api.getPaywallNumbersList()
    }
}
