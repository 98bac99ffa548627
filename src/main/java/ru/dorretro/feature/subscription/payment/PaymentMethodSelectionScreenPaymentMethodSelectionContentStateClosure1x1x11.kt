/*
 * Lazy list item showing the agreement description for the state's transaction type. It passes
 * onSelect along so the description can emit UI events.
 */
package ru.dorretro.feature.subscription.payment

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class PaymentMethodSelectionScreenPaymentMethodSelectionContentStateClosure1x1x11(
    private val state: PaymentMethodState,
    private val onSelect: (event: PaymentMethodSelectionUiEvent) -> Unit,
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(p0: LazyItemScope) {
        AgreementDescription(
            type = state.transactionType,
            onSelect = onSelect,
            modifier = with(p0) {
                // The modifier is built in the item scope so animateItem can be used. It gives 16
                // dp of padding on each side, 24 dp below and none on top.
                Modifier
                    .padding(
                        start = 16.dp,
                        end = 16.dp,
                        bottom = 24.dp,
                    )
                    .animateItem()
            }
        )
    }
}
