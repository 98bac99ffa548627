package ru.dorretro.feature.subscription.extended.landing

import ru.dorretro.feature.settings.userinfo.phone.ModuleDefinitionFunction

/**
 * Resolves the item at [itemIndex] and passes it together with the index to [itemContent].
 */
class ExtendedSubscriptionLandingActivityExtendedSubscriptionLandingContentLambdaLambdaInlinedItemsIndexedClosure29x28x4(
    val itemContent: ModuleDefinitionFunction,
    val items: List<Any?>,
) : (Int) -> Any? {

    /**
     * An itemIndex outside items throws IndexOutOfBoundsException. The index is passed first and
     * the item second.
     */
    override fun invoke(itemIndex: Int): Any? = itemContent.invoke(itemIndex, items[itemIndex])
}
