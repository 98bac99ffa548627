/*
 * Composes one payment method row. It reads the model at index from items and marks the row
 * selected when the model equals state.selectedMethod. It then hands UpdatePaymentMethodItem a
 * remembered click handler built from state and model.
 */
package ru.dorretro.feature.subscription.payment.update

import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.feature.subscription.model.PaymentMethodUiModel

internal class UpdatePaymentMethodScreenUpdatePaymentMethodContentLambdaLambdaInlinedItemsIndexedClosure25x24x3(
    val items: List<PaymentMethodUiModel>,
    val state: UpdatePaymentMethodStateImpl
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val model = items[index]
        val isSelected = state.selectedMethod == model
        // Keyed on both state and model, so a row whose model changes gets a new handler instead
        // of keeping the old one.
        val onClick = remember(state, model) {
            UpdatePaymentMethodScreenUpdatePaymentMethodContentClosure1x1x4x1x1(state, model)
        }
        val modifier = with(scope) {
            Modifier.background(NpTheme.colors.backgroundPrimary, RectangleShape).animateItem()
        }
        // index != 0 is false only for the first row: index 0 gives false, index 1 gives true.
        UpdatePaymentMethodItem(model, index != 0, isSelected, onClick, modifier)
    }
}
