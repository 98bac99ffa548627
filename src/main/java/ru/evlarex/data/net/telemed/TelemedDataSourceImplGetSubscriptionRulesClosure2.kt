/*
 * Wraps the subscription rules request as a suspending function object. Nothing runs until it is
 * invoked, and the Retrofit response is returned as is.
 */
package ru.evlarex.data.net.telemed

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto

internal class TelemedDataSourceImplGetSubscriptionRulesClosure2(
    private val dataSource: TelemedDataSourceImpl,
) : suspend () -> Response<ApiResponseDto<SubscriptionRulesDto>> {
    override suspend operator fun invoke(): Response<ApiResponseDto<SubscriptionRulesDto>> =
        dataSource.api.getSubscriptionRules()
}
