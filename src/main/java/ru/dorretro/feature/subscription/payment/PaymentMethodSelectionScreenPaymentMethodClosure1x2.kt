/*
 * Row content for a payment method entry: it shows only the method's hint as plain text, and the
 * row scope goes unused.
 */
package ru.dorretro.feature.subscription.payment

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import ru.dorretro.feature.subscription.model.PaymentMethodUiModel

internal class PaymentMethodSelectionScreenPaymentMethodClosure1x2(
    private val method: PaymentMethodUiModel,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(p0: RowScope) {
        Text(
            text = method.hint,
        )
    }
}
