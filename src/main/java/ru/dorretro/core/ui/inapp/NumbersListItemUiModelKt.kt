/*
 * Maps a domain NumbersListItem to its UI model, copying the texts and wrapping the icon URL as a
 * network image.
 */
package ru.dorretro.core.ui.inapp

import ru.evlarex.domain.telemed.model.NumbersListItem
import ru.dorretro.core.ui.model.UiImage

fun NumbersListItem.toNumbersListItemUiModel(): NumbersListItemUiModel {
    return NumbersListItemUiModel(
        title = title,
        subtitle = subtitle,
        icon = UiImage.NetworkImage(url = iconUrl),
    )
}
