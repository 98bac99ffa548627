/*
 * Preview entry for the table variant that renders the same decoration with a null content model,
 * its own three remembered RepurchaseAction callbacks and zero padding.
 */
package ru.dorretro.feature.subscription.extended.benefits

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import ru.dorretro.core.ui.model.UiState
import ru.dorretro.feature.subscription.backoffer.save.repurchase.RepurchaseAction

internal class ExtendedSubscriptionBenefitsBottomSheetPreviewTableBenefitsScreenClosure : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        ExtendedSubscriptionBenefitsDecoration(
            UiState.Content(null),
            remember { RepurchaseAction(27) },
            remember { RepurchaseAction(28) },
            remember { RepurchaseAction(29) },
            PaddingValues(),
        )
    }
}
