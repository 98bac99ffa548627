/*
 * Turns the tariffs analytics request into a suspend function object. Nothing is sent until
 * invoke, which calls the api and returns its response unchanged.
 */
package ru.evlarex.data.net.payments

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.payments.model.TariffsAnalyticsResponse

@Suppress("UtilityClassWithPublicConstructor", "Reformat")
internal class PaymentsDataSourceImplGetTariffsAnalyticsClosure2(
    private val dataSource: PaymentsDataSourceImpl,
) : suspend () -> Response<ApiResponseDto<TariffsAnalyticsResponse>> {

    /**
     * Each invocation issues a fresh api call, and nothing here caches the result.
     */
    override suspend operator fun invoke(): Response<ApiResponseDto<TariffsAnalyticsResponse>> =
        dataSource.api.getTariffsAnalytics()
}
