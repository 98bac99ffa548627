/*
 * Preview entry that renders the benefits decoration in its content state with a null model, three
 * remembered RepurchaseAction callbacks and empty padding.
 */
package ru.dorretro.feature.subscription.extended.benefits

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import ru.dorretro.core.ui.model.UiState
import ru.dorretro.feature.subscription.backoffer.save.repurchase.RepurchaseAction

internal class ExtendedSubscriptionBenefitsBottomSheetPreviewListBenefitsScreenClosure : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        ExtendedSubscriptionBenefitsDecoration(
            UiState.Content(null),
            remember { RepurchaseAction(24) },
            remember { RepurchaseAction(25) },
            remember { RepurchaseAction(26) },
            PaddingValues(),
        )
    }
}
