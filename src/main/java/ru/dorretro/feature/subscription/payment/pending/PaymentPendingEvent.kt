/*
 * Events the pending-payment view model hands to its screen: close it, report a failure with
 * reason text, or report success.
 */
package ru.dorretro.feature.subscription.payment.pending

import ru.evlarex.domain.payments.model.TransactionPage
import ru.dorretro.feature.subscription.payment.PaymentFlowType

internal sealed interface PaymentPendingEvent {
  data object Close : ru.dorretro.feature.subscription.payment.pending.PaymentPendingEvent

  data class Failure(
    public val cancellationReasonText: String,
  ) : ru.dorretro.feature.subscription.payment.pending.PaymentPendingEvent

  /**
   * page may be null; the flow type tells which payment flow succeeded.
   */
  data class Success(
    public val page: TransactionPage?,
    public val paymentFlowType: PaymentFlowType,
  ) : ru.dorretro.feature.subscription.payment.pending.PaymentPendingEvent
}
