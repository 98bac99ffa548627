package ru.dorretro.feature.subscription.payment

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

/**
 * Any preview that uses this provider fails when it reads the values.
 */
public class PaymentMethodContentProvider : PreviewParameterProvider<PaymentMethodState> {
    // No preview states are provided; reading them fails.
    public override val values: Sequence<PaymentMethodState>
        get() = null!!

    /**
     * Reads values, so it fails the same way before any counting happens.
     */
    public override val count: Int
        get() = values.count()
}
