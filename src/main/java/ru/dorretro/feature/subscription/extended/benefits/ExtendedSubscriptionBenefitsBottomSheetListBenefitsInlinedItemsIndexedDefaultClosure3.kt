/*
 * Renders one benefit row of a lazy list by looking up the model at the given index and drawing it
 * with ExtendedSubscriptionBenefitItem inside 16.dp side padding and a bottom gap.
 */
package ru.dorretro.feature.subscription.extended.benefits

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.dorretro.feature.subscription.extended.benefits.model.ExtendedSubscriptionBenefitUiModel

internal class ExtendedSubscriptionBenefitsBottomSheetListBenefitsInlinedItemsIndexedDefaultClosure3(
    private val models: ArrayList<ExtendedSubscriptionBenefitUiModel>,
    private val benefits: ArrayList<ExtendedSubscriptionBenefitUiModel>
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within models, or the list lookup throws IndexOutOfBoundsException.
        val model = models[index]
        // Each row except the one at benefits.lastIndex gets a 20.dp gap below it. For example,
        // with three benefits, rows 0 and 1 get 20.dp and row 2 gets 0.dp, so nothing trails the
        // list.
        val bottomPadding =
            if (index != benefits.lastIndex) 20.dp else 0.dp
        ExtendedSubscriptionBenefitItem(
            modifier = Modifier.padding(
                start = 16.dp,
                end = 16.dp,
                bottom = bottomPadding,
            ),
            model = model,
        )
    }
}
