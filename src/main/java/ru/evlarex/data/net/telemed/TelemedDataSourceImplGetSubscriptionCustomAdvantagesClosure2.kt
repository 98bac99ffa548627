/*
 * Packages the subscription advantages request as a suspending no-argument function object.
 * Invoking it calls the data source's api and returns the Retrofit response without inspecting its
 * status or body.
 */
package ru.evlarex.data.net.telemed

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.telemed.model.SubscriptionAdvantagesDto

internal class TelemedDataSourceImplGetSubscriptionCustomAdvantagesClosure2(
    private val dataSource: TelemedDataSourceImpl,
) : suspend () -> Response<ApiResponseDto<SubscriptionAdvantagesDto>> {
    override suspend operator fun invoke(): Response<ApiResponseDto<SubscriptionAdvantagesDto>> =
        dataSource.api.getSubscriptionAdvantages()
}
