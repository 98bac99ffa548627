/*
 * Packages the subscription numbers list request as a suspend function with no parameters, so
 * callers can trigger it later and receive the untouched Response.
 */
package ru.evlarex.data.net.telemed

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.telemed.model.SubscriptionNumbersListDto

internal class TelemedDataSourceImplGetNumbersListClosure2(
  private val owner: TelemedDataSourceImpl,
) : suspend () -> Response<ApiResponseDto<SubscriptionNumbersListDto>> {
  override suspend fun invoke(): Response<ApiResponseDto<SubscriptionNumbersListDto>> {
    return owner.api.getSubscriptionNumbersList()
  }
}
