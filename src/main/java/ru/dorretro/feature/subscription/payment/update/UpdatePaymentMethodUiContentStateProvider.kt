/*
 * Supplies Compose preview parameters for the update-payment-method content; the sequence is
 * empty, so no preview states are produced.
 */
package ru.dorretro.feature.subscription.payment.update

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

/**
 * Провайдер стейта для UpdatePaymentMethodUiContent
 */
internal class UpdatePaymentMethodUiContentStateProvider : PreviewParameterProvider<UpdatePaymentMethodState> {

    override val values: Sequence<UpdatePaymentMethodState>
        get() = sequenceOf()
}
