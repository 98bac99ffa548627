/*
 * Holds a benefits UI model and a text style, and when invoked as a composable passes both
 * unchanged to BenefitsText.
 */
package ru.dorretro.feature.subscription.extended.benefits

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

import ru.dorretro.feature.subscription.extended.benefits.model.ExtendedSubscriptionBenefitsUiModel

/**
 * Both fields are fixed at construction, so every invocation renders the same model with the same
 * style.
 */
internal class ExtendedSubscriptionBenefitsBottomSheetExtendedSubscriptionBenefitsContentClosure1x1x1x1x1(
    val model: ExtendedSubscriptionBenefitsUiModel,
    val style: TextStyle,
) {
    @Composable
    operator fun invoke() {
        BenefitsText(model, style)
    }
}
