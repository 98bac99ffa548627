/*
 * Key provider for an indexed lazy list. For an index, it looks up the payment method and returns
 * whatever key.invoke gives for that index and element.
 */
package ru.dorretro.feature.subscription.payment.update

import ru.dorretro.feature.settings.userinfo.phone.ModuleDefinitionFunction
import ru.dorretro.feature.subscription.model.PaymentMethodUiModel

class UpdatePaymentMethodScreenUpdatePaymentMethodContentLambdaLambdaInlinedItemsIndexedClosure25x24x1(
    val key: ModuleDefinitionFunction,
    val items: List<PaymentMethodUiModel>
) : (Int) -> Any {

    override fun invoke(index: Int): Any {
        // An index outside items throws here, before key is called.
        val element = items[index]
        return key.invoke(index, element)
    }
}
