/*
 * Renders PaymentSuccessScaffold inside NpTheme(false) with a default PaymentSuccessStateImpl,
 * which shows the resource defaults. remember keeps the state and the no-op click lambda across
 * recompositions.
 */
package ru.dorretro.feature.subscription.payment.success

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import ru.dorretro.core.compose.theme.NpTheme

internal class PaymentSuccessScreenPreviewPaymentSuccessScreenClosure2 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        NpTheme(false) {
            PaymentSuccessScaffold(
                state = remember { PaymentSuccessStateImpl() },
                onOkClick = remember { {} }
            )
        }
    }
}
