/*
 * Wraps the subscription fetch as a no-argument suspend function object; each time it is invoked,
 * it asks the data source's api for the user's subscription and returns the response.
 */
package ru.evlarex.data.net.payments

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.payments.model.UserSubscriptionResponse

internal class PaymentsDataSourceImplGetUserSubscriptionClosure2(
  private val dataSource: PaymentsDataSourceImpl,
) : suspend () -> Response<ApiResponseDto<UserSubscriptionResponse>> {
  override suspend fun invoke(): Response<ApiResponseDto<UserSubscriptionResponse>> {
    return dataSource.api.getUserSubscription()
  }
}
