/*
 * Lazy list item that shows the pay button. It forwards the tariff price, title, validity flag and
 * price-shortage flag from PaymentMethodState, together with the click callback. The modifier is
 * built inside the item scope because animateItem is only available there.
 */
package ru.dorretro.feature.subscription.payment

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

internal class PaymentMethodSelectionScreenPaymentMethodSelectionContentStateClosure1x1x10(
    private val state: PaymentMethodState,
    private val onClick: () -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(p0: LazyItemScope) {
        PayButton(
            tariffPrice = state.tariffPrice,
            titleId = state.titleId,
            isPaymentMethodValid = state.isPaymentMethodValid,
            notEnoughPrice = state.notEnoughPrice,
            onClick = onClick,
            modifier = with(p0) {
                // Padding comes before fillMaxWidth, so the button fills the item width minus 32
                // dp. The test tag lets UI tests find the button.
                Modifier
                    .testTag("PaymentMethodBoxPayButton")
                    .padding(16.dp)
                    .fillMaxWidth(1f)
                    .animateItem()
            },
        )
    }
}
