/*
 * Lets callers treat the paywall short list request as a suspend function value that needs no
 * arguments to run.
 */
package ru.evlarex.data.net.telemed

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.telemed.model.SubscriptionShortListDto

internal class TelemedDataSourceImplGetPayWallShortListClosure2(
    private val dataSource: TelemedDataSourceImpl,
) : suspend () -> Response<ApiResponseDto<SubscriptionShortListDto>> {
    override suspend fun invoke(): Response<ApiResponseDto<SubscriptionShortListDto>> {
        // Status and body checks are left to whoever runs this.
        return dataSource.api.getPaywallShortList()
    }
}
