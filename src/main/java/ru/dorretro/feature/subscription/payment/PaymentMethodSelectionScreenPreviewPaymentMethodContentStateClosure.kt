/*
 * Renders the scaffold for a preview in the content state, with null data and no-op callbacks.
 */
package ru.dorretro.feature.subscription.payment

import androidx.compose.runtime.Composable
import ru.dorretro.core.ui.model.UiState

internal class PaymentMethodSelectionScreenPreviewPaymentMethodContentStateClosure : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        PaymentMethodSelectionScaffold(
            state = UiState.Content(null),
            onBack = {},
            onContinueClick = {},
            onPaymentMethodSelected = {},
            onAddPaymentMethod = {},
            onSlideMessageTriggerAction = {},
            onRetry = {},
        )
    }
}
