/*
 * Gives every payment-method row the same content type, PaymentMethodContentType.PaymentMethod,
 * whatever its index or element.
 */
package ru.dorretro.feature.subscription.payment

import ru.dorretro.feature.subscription.model.PaymentMethodUiModel

class PaymentMethodSelectionScreenPaymentMethodSelectionContentStateLambdaLambdaInlinedItemsIndexedClosure19x18x5(
    val items: List<PaymentMethodUiModel>,
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        items[index]
        return PaymentMethodContentType.PaymentMethod
    }
}
