/*
 * Wraps the switch-subscription API call for one subscription id as a no-argument suspend function
 * returning the raw response.
 */
package ru.evlarex.data.net.payments

import retrofit2.Response

internal class PaymentsDataSourceImplSwitchSubscribeClosure2(
  val impl: PaymentsDataSourceImpl,
  val subscriptionId: String,
) : suspend () -> Response<*> {
  override suspend fun invoke(): Response<*> =
    impl.api.switchSubscription(subscriptionId)
}
