/*
 * Indexed lazy list item content for FAQ rows, where each row keeps its own saveable expanded flag
 * and draws FaqItem with that flag's current value. When FaqItem reports a change,
 * ExpandedChangeCallback stores it, and on expansion it also passes the row title to onFaqToggle.
 */
package ru.dorretro.feature.subscription.extended.landing

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.model.asComposableString
import ru.dorretro.feature.subscription.extended.landing.model.ExtendedSubscriptionFaqUiModel

class ExtendedSubscriptionLandingActivityExtendedSubscriptionLandingContentLambdaLambdaInlinedItemsIndexedClosure29x28x6(
    val items: List<ExtendedSubscriptionFaqUiModel>,
    val onFaqToggle: (String) -> Unit,
    val onMoreBenefitsClick: (String) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        Column {
            // Every FAQ entry except the first is separated from the previous one.
            if (index != 0) {
                HorizontalDivider(color = NpTheme.colors.divider)
            }
            // The saved flag starts as false, so each entry is collapsed when first shown and
            // keeps its open or closed state when the screen is recreated.
            val expandedState = rememberSaveable(
                init = ExtendedSubscriptionLandingActivityExtendedSubscriptionLandingContentIsExpandedClosure4x1x8x1x2x1,
            )
            val title = item.title.asComposableString()
            // The callback is keyed on all three inputs, so it is reused across recompositions and
            // rebuilt when the title text changes.
            val onExpandedChanged = remember(onFaqToggle, title, expandedState) {
                ExpandedChangeCallback(onFaqToggle, title, expandedState)
            }
            FaqItem(
                item,
                onExpandedChanged,
                onMoreBenefitsClick,
                Modifier.animateContentSize(),
                expandedState.value,
            )
        }
    }
}
