/*
 * Indexed lazy list item content for benefit rows: it looks up the benefit at index and draws
 * BenefitItem with a test position tag and a top padding of ScreenPadding.
 */
package ru.dorretro.feature.subscription.extended.landing

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.dorretro.core.ui.compose.modifier.testLazyListItemPosition
import ru.dorretro.feature.subscription.extended.landing.model.ExtendedSubscriptionLandingBenefitUiModel

class ExtendedSubscriptionLandingActivityExtendedSubscriptionLandingContentLambdaLambdaInlinedItemsIndexedClosure29x28x3(
    val items: List<ExtendedSubscriptionLandingBenefitUiModel>,
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // index comes from the lazy list and must lie in 0 until items.size; for example, index 0
        // is tagged as position 1.
        val item = items[index]
        // Test positions are 1-based.
        BenefitItem(
            item,
            Modifier.testLazyListItemPosition(index + 1).padding(top = ScreenPadding),
        )
    }
}
