/*
 * Turns a key function of two arguments into one of a single index by passing key both the index
 * and the element stored there.
 */
package ru.dorretro.feature.subscription.payment

import ru.dorretro.feature.settings.userinfo.phone.ModuleDefinitionFunction

class PaymentMethodSelectionScreenPaymentMethodSelectionContentStateLambdaLambdaInlinedItemsIndexedClosure19x18x1(
    val key: ModuleDefinitionFunction,
    val items: List<*>,
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        return key.invoke(index, items[index])
    }
}
