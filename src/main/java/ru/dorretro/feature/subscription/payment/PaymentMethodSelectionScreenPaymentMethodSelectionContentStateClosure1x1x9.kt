/*
 * Shows the gift action text as an animated lazy-list item and passes clicks to onClick unchanged.
 */
package ru.dorretro.feature.subscription.payment

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class PaymentMethodSelectionScreenPaymentMethodSelectionContentStateClosure1x1x9(
    val onClick: () -> Unit,
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        GiftActionText(
            modifier = with(scope) { (Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp)).animateItem() },
            onClick = onClick,
        )
    }
}
