/*
 * Shows one payment method from items as a lazy-list item whose selection is held in
 * PaymentMethodState.
 */
package ru.dorretro.feature.subscription.payment

import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.feature.subscription.model.PaymentMethodUiModel

class PaymentMethodSelectionScreenPaymentMethodSelectionContentStateLambdaLambdaInlinedItemsIndexedClosure19x18x6(
    val items: List<PaymentMethodUiModel>,
    val state: PaymentMethodState,
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        PaymentMethod(
            method = item,
            showLabel = index != 0,
            isSelected = state.selectedMethod == item,
            onClick = {
                state.selectedMethod = item
            },
            modifier = with(scope) { (Modifier
                    .testTag("PaymentMethodItem-$index")
                    .background(NpTheme.colors.background)).animateItem() },
        )
    }
}
