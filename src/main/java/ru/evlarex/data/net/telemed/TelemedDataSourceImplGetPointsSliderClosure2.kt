/*
 * Wraps the points-slider request as a parameterless suspend function, so a caller can run it
 * later and repeatedly; each invocation issues a new request through the data source.
 */
package ru.evlarex.data.net.telemed

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.telemed.model.SubscriptionPointsSliderDto

internal class TelemedDataSourceImplGetPointsSliderClosure2(
    private val dataSource: TelemedDataSourceImpl
) : suspend () -> Response<ApiResponseDto<SubscriptionPointsSliderDto>> {

    override suspend fun invoke(): Response<ApiResponseDto<SubscriptionPointsSliderDto>> =
        dataSource.api.getPointsSlider()

}
