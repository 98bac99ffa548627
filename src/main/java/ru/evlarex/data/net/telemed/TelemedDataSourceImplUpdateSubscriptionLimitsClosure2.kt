/*
 * Defers a call to addSubscriptionLimit until invoke; no payload is captured, so each invocation
 * makes the same argument-free request and returns its raw response.
 */
package ru.evlarex.data.net.telemed

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.telemed.model.SubscriptionLimitsDto

internal class TelemedDataSourceImplUpdateSubscriptionLimitsClosure2(
  private val impl: TelemedDataSourceImpl
) : suspend () -> Response<ApiResponseDto<SubscriptionLimitsDto>> {
  override suspend fun invoke(): Response<ApiResponseDto<SubscriptionLimitsDto>> {
    return impl.api.addSubscriptionLimit()
  }
}
