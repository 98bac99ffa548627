/*
 * Gives receipt rows their content type: every index maps to PaymentMethodContentType.ReceiptItem,
 * so all receipt rows share one type.
 */
package ru.dorretro.feature.subscription.payment

import ru.dorretro.feature.subscription.model.ReceiptBlockUiModel

class PaymentMethodSelectionScreenPaymentMethodSelectionContentStateLambdaLambdaInlinedItemsIndexedClosure19x18x2(
    val items: List<ReceiptBlockUiModel>,
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        items[index]
        return PaymentMethodContentType.ReceiptItem
    }
}
