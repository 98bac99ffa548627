/*
 * Carries the icon, title and description for one SubscriptionDetailsCard; @Immutable lets Compose
 * skip cards whose values are unchanged.
 */
package ru.dorretro.core.ui.compose.component.sections.advantages

import androidx.compose.runtime.Immutable

import ru.dorretro.core.ui.model.UiImage

@Immutable
data class SubscriptionDetailsCardUiModel(
    val icon: UiImage,
    val title: String,
    val description: String,
) {
    companion object
}
