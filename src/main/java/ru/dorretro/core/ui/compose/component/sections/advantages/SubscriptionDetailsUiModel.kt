/*
 * Converts a domain SubscriptionDetailsCard into its UI model, wrapping iconRes as
 * UiImage.Drawable and resolving titleRes and descriptionRes to strings through the given
 * Application.
 */
package ru.dorretro.core.ui.compose.component.sections.advantages

import android.app.Application

import ru.evlarex.domain.telemed.model.SubscriptionDetailsCard
import ru.dorretro.core.ui.model.UiImage

fun SubscriptionDetailsCard.toUiModel(context: Application): SubscriptionDetailsCardUiModel {
    return SubscriptionDetailsCardUiModel(
        icon = UiImage.Drawable(iconRes),
        title = context.getString(titleRes),
        description = context.getString(descriptionRes),
    )
}
