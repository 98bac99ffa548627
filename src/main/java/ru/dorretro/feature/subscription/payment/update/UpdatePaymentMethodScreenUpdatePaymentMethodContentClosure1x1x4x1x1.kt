/*
 * Click handler for one payment-method row that forwards its captured method to the state's
 * selection.
 */
package ru.dorretro.feature.subscription.payment.update

import ru.dorretro.feature.subscription.model.PaymentMethodUiModel

internal class UpdatePaymentMethodScreenUpdatePaymentMethodContentClosure1x1x4x1x1(
    private val state: UpdatePaymentMethodStateImpl,
    private val method: PaymentMethodUiModel,
) : () -> Unit {
    override fun invoke() {
        // The method is fixed at construction, so each row needs its own instance.
        state.selectPaymentMethod(method)
    }
}
