/*
 * Describes one table benefit: an icon with separate positive and negative title texts.
 */
package ru.dorretro.feature.subscription.extended.benefits.model

import androidx.compose.runtime.Immutable
import ru.dorretro.core.ui.model.UiImage
import ru.dorretro.core.ui.model.UiText

@Immutable
data class ExtendedSubscriptionCellBenefitUiModel(
    val icon: UiImage.Drawable,
    val titlePositive: UiText.Text,
    val titleNegative: UiText.Text,
)
