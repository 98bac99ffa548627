/*
 * A no-argument suspend function object; every invocation calls the api's resumeSubscription and
 * returns its response.
 */
package ru.evlarex.data.net.payments

import retrofit2.Response

internal class PaymentsDataSourceImplResumeUserSubscriptionClosure2(
  private val dataSource: PaymentsDataSourceImpl
) : suspend () -> Response<*> {
  override suspend fun invoke(): Response<*> = dataSource.api.resumeSubscription()
}
