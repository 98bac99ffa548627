/*
 * Holds a subscription id and an offer id, and on each invocation passes both unchanged to the
 * api's markBackOfferShown.
 */
package ru.evlarex.data.net.payments

import retrofit2.Response

internal class PaymentsDataSourceImplPostBackOffersShownClosure2(
  private val dataSource: PaymentsDataSourceImpl,
  private val subscriptionId: Int,
  private val offerId: Int,
) : suspend () -> Response<*> {
  override suspend fun invoke(): Response<*> {
    return dataSource.api.markBackOfferShown(subscriptionId, offerId)
  }
}
