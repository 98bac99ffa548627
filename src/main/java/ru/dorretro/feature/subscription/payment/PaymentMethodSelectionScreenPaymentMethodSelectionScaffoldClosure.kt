/*
 * A composable slot that shows a PaymentTopAppBar and passes onBack to it unchanged as its back
 * action.
 */
package ru.dorretro.feature.subscription.payment

import androidx.compose.runtime.Composable

internal class PaymentMethodSelectionScreenPaymentMethodSelectionScaffoldClosure(
    val onBack: () -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        PaymentTopAppBar(onBack = onBack)
    }
}
