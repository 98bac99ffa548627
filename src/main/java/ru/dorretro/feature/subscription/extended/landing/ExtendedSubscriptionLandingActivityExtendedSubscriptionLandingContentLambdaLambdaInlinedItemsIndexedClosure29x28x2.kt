package ru.dorretro.feature.subscription.extended.landing

import ru.dorretro.feature.subscription.extended.landing.model.ExtendedSubscriptionLandingBenefitUiModel

/**
 * Content type of a benefit row; the item is still read so that an invalid index fails as before.
 */
class ExtendedSubscriptionLandingActivityExtendedSubscriptionLandingContentLambdaLambdaInlinedItemsIndexedClosure29x28x2(
    val items: List<ExtendedSubscriptionLandingBenefitUiModel>,
) : (Int) -> Any? {

    /**
     * All benefit rows return one content type, so the lazy list can reuse their compositions for
     * one another.
     */
    override fun invoke(index: Int): Any? {
        items[index]
        return BlockType.Benefit
    }
}
