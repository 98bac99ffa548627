/*
 * Content-type provider for the payment method list. Every valid index yields
 * ContentType.PaymentMethod, so the lazy list treats all these rows as one reusable type.
 */
package ru.dorretro.feature.subscription.payment.update

import ru.dorretro.feature.subscription.model.PaymentMethodUiModel

class UpdatePaymentMethodScreenUpdatePaymentMethodContentLambdaLambdaInlinedItemsIndexedClosure25x24x2(
    val items: List<PaymentMethodUiModel>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        // Every item shares the same content type
        items[index]
        return ContentType.PaymentMethod
    }
}
