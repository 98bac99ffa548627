/*
 * Supplies PaymentSuccessState values to Compose previews; its sequence is empty, so it yields
 * none.
 */
package ru.dorretro.feature.subscription.payment.success

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class PaymentSuccessPreviewDataProvider : PreviewParameterProvider<PaymentSuccessState> {
    override val values: Sequence<PaymentSuccessState>
        get() = emptySequence()
}
