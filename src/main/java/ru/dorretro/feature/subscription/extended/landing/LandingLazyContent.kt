/*
 * Fills a lazy list with the landing blocks in a fixed order: a top spacer, the buy option, one
 * item per benefit, the FAQ title and one item per FAQ. Each entry gets a key and a BlockType
 * content type, and the screen data and callbacks are handed only to the blocks that use them.
 */
package ru.dorretro.feature.subscription.extended.landing

import androidx.compose.foundation.lazy.LazyListScope
import ru.dorretro.core.ui.compose.modifier.SwipeableStateCopy
import ru.dorretro.core.ui.compose.utils.SwipeableContentState
import ru.dorretro.feature.settings.userinfo.phone.IndexedKeyLambda
import ru.dorretro.feature.subscription.extended.landing.model.ExtendedSubscriptionLandingData

class LandingLazyContent(
    private val data: ExtendedSubscriptionLandingData,
    private val topPadding: Float,
    private val swipeableState: SwipeableStateCopy<SwipeableContentState>,
    private val onBuyClick: (String?) -> Unit,
    private val onFaqClick: (Int) -> Unit,
    private val onFaqExpand: (String) -> Unit,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        // Only this spacer receives the top padding and the swipe state.
        scope.item(
            "SystemBarsTopSpacer",
            BlockType.SystemBarsTopSpacer,
            ExtendedSubscriptionLandingActivityExtendedSubscriptionLandingContentClosure4x1x1(topPadding, swipeableState),
        )
        // The buy block is the sole receiver of onBuyClick.
        scope.item(
            "BuyOption",
            BlockType.BuyOption,
            ExtendedSubscriptionLandingActivityExtendedSubscriptionLandingContentClosure4x1x2(data, onBuyClick),
        )
        val benefits = data.benefits
        val benefitKey = IndexedKeyLambda(2)
        // Arguments follow items(count, key, contentType, itemContent); with an empty benefit list
        // no benefit items are added, but the FAQ title below is still emitted.
        scope.items(
            benefits.size,
            ExtendedSubscriptionLandingActivityExtendedSubscriptionLandingContentLambdaLambdaInlinedItemsIndexedClosure29x28x1(benefitKey, benefits),
            ExtendedSubscriptionLandingActivityExtendedSubscriptionLandingContentLambdaLambdaInlinedItemsIndexedClosure29x28x2(benefits),
            ExtendedSubscriptionLandingActivityExtendedSubscriptionLandingContentLambdaLambdaInlinedItemsIndexedClosure29x28x3(benefits),
        )
        scope.item("FaqTitle", BlockType.FaqTitle) { FaqTitle() }
        // The FAQ entries get their own key builder, made with a different argument than the
        // benefit one.
        val faqKey = IndexedKeyLambda(3)
        val faqs = data.faqs
        scope.items(
            faqs.size,
            ExtendedSubscriptionLandingActivityExtendedSubscriptionLandingContentLambdaLambdaInlinedItemsIndexedClosure29x28x4(faqKey, faqs),
            ExtendedSubscriptionLandingActivityExtendedSubscriptionLandingContentLambdaLambdaInlinedItemsIndexedClosure29x28x5(faqs),
            ExtendedSubscriptionLandingActivityExtendedSubscriptionLandingContentLambdaLambdaInlinedItemsIndexedClosure29x28x6(faqs, onFaqClick, onFaqExpand),
        )
    }
}
