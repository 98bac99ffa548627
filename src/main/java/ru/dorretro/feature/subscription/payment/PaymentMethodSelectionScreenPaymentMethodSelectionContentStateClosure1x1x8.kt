/*
 * Shows the email input as a lazy-list item whose text lives in PaymentMethodState. Edits and
 * clearing call back into state, and the field shows state.inputText again on the next
 * recomposition.
 */
package ru.dorretro.feature.subscription.payment

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class PaymentMethodSelectionScreenPaymentMethodSelectionContentStateClosure1x1x8(
    val state: PaymentMethodState,
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        EmailTextField(
            value = state.inputText,
            onTextChanged = state::onEmailValueChange,
            onClear = state::onClearEmailValue,
            modifier = with(scope) { (Modifier
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                    .fillMaxWidth()).animateItem() },
        )
    }
}
