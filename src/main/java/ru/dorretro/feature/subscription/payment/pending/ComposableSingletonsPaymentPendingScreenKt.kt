/*
 * Holds one shared composable lambda that renders the localized confirmation label for the
 * pending-payment screen's button inside a RowScope; the object keeps a single instance.
 */
package ru.dorretro.feature.subscription.payment.pending

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.dorretro.feature.subscription.R

internal object ComposableSingletonsPaymentPendingScreenKt {
  // Content of the LargeNpButton on the pending payment screen
  val paymentPendingButtonText: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(id = R.string.subscription_payment_pending_ok))
  }
}
