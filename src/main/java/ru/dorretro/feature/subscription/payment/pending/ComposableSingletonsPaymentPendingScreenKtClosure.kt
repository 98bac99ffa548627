/*
 * Renders PaymentPendingScreen for the regular payment flow with a fixed click action, usable
 * wherever a parameterless composable is expected.
 */
package ru.dorretro.feature.subscription.payment.pending

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ru.dorretro.feature.subscription.payment.ActionLambda
import ru.dorretro.feature.subscription.payment.PaymentFlowType

internal class ComposableSingletonsPaymentPendingScreenKtClosure : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    val paymentFlowType = PaymentFlowType.REGULAR_PAYMENT
    // remember keeps one action instance across recompositions.
    val onOkClick = remember { ActionLambda(10) }
    PaymentPendingScreen(paymentFlowType, onOkClick)
  }
}
