/*
 * Subscribes with the payment payload via the data source, records the payload currency for
 * analytics, then emits the transaction as one success.
 */
package ru.evlarex.domain.payments

import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.UserPropertyKey
import ru.evlarex.domain.payments.model.PaymentPayload
import ru.evlarex.domain.payments.model.Transaction

class SubscribeUseCaseImpl(
  private val dataSource: PaymentsDataSource,
  private val analyticsLogger: AnalyticsLogger
) : FlowUseCaseImpl<PaymentPayload, Transaction>(), SubscribeUseCase {
  override fun createFlow(param: PaymentPayload) = flow {
    val transaction = dataSource.subscribe(param)
    // Set only after subscribe returns, so a throwing subscribe call leaves this property
    // untouched by this flow.
    analyticsLogger.setUserProperty(UserPropertyKey.USER_CURRENCY to param.currency)
    emit(Result.success(transaction))
  }
}
