/*
 * Suspend function object that captures a PromotionsPayload; getPromotions hands it to
 * executeWithResponse. Each invoke requests home promotions through impl.api, sending only the
 * payload's isRecommended flag and returning the raw Retrofit Response.
 */
package ru.evlarex.data.net.home

import retrofit2.Response
import ru.evlarex.data.net.ApiBoolean
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.home.model.PromotionsHomeDto
import ru.evlarex.domain.promotions.model.PromotionsPayload

internal class HomeDataSourceImplGetPromotionsClosure2(
    private val impl: HomeDataSourceImpl,
    private val payload: PromotionsPayload,
) : suspend () -> Response<ApiResponseDto<PromotionsHomeDto>> {

    override suspend fun invoke(): Response<ApiResponseDto<PromotionsHomeDto>> {
        // The boolean flag is converted by ApiBoolean's companion before it is sent
        return impl.api.getPromotions(isRecommended = ApiBoolean.fromBoolean(payload.isRecommended))
    }
}
