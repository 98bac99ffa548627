/*
 * Holds one benefit row for the list layout: an icon drawable with title and description texts.
 */
package ru.dorretro.feature.subscription.extended.benefits.model

import androidx.compose.runtime.Immutable
import ru.dorretro.core.ui.model.UiImage
import ru.dorretro.core.ui.model.UiText

@Immutable
data class ExtendedSubscriptionBenefitUiModel(
    val icon: UiImage.Drawable,
    val title: UiText.Text,
    val description: UiText.Text,
)
