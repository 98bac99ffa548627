/*
 * Holds one row of a bottom sheet, a text and an icon URL, with value equality over both fields so
 * Compose can treat equal instances as unchanged.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.banner.static_

import androidx.compose.runtime.Immutable

@Immutable
class StaticBannerBottomSheetItemUiModel(
    val text: String,
    val iconUrl: String,
) {

    /**
     * Two items are equal only when both text and iconUrl match, and hashCode combines the same
     * two fields so equal items hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StaticBannerBottomSheetItemUiModel) return false

        if (text != other.text) return false
        if (iconUrl != other.iconUrl) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + iconUrl.hashCode()
        return result
    }

    override fun toString(): String {
        return "StaticBannerBottomSheetItemUiModel(text=$text, iconUrl=$iconUrl)"
    }
}
