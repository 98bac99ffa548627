package ru.dorretro.feature.subscription.extended.landing

import ru.dorretro.feature.subscription.extended.landing.model.ExtendedSubscriptionFaqUiModel

/**
 * Content type of a FAQ row; the item is still read so that an invalid index fails as before.
 */
class ExtendedSubscriptionLandingActivityExtendedSubscriptionLandingContentLambdaLambdaInlinedItemsIndexedClosure29x28x5(
    val items: List<ExtendedSubscriptionFaqUiModel>,
) : (Int) -> Any? {

    /**
     * FAQ rows share one content type that differs from benefit rows, so compositions are reused
     * only among FAQ rows.
     */
    override fun invoke(index: Int): Any? {
        items[index]
        return BlockType.FaqItem
    }
}
