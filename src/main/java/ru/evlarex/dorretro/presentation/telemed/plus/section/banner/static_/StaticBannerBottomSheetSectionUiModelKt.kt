/*
 * Converts a domain bottom-sheet section into its UI model, copying the title and each item's text
 * and icon URL.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.banner.static_

import ru.evlarex.domain.banners.model.StaticBannerBottomSheetSection

fun StaticBannerBottomSheetSection.toUiModel(): StaticBannerBottomSheetSectionUiModel {
    // mapTo fills a new ArrayList in source order, and an empty items list gives a section with an
    // empty list.
    return StaticBannerBottomSheetSectionUiModel(
        title = title,
        items = items.mapTo(ArrayList()) { item ->
            StaticBannerBottomSheetItemUiModel(
                text = item.text,
                iconUrl = item.iconUrl,
            )
        },
    )
}
