/*
 * Groups bottom-sheet items under a title, with equality and hashing defined over the title and
 * the whole item list.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.banner.static_

import androidx.compose.runtime.Immutable
import java.util.ArrayList

@Immutable
class StaticBannerBottomSheetSectionUiModel(
    val title: String,
    val items: ArrayList<StaticBannerBottomSheetItemUiModel>,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StaticBannerBottomSheetSectionUiModel) return false

        if (title != other.title) return false
        // List equality compares elements in order using each item's equals, so sections holding
        // the same items in a different order are not equal.
        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + items.hashCode()
        return result
    }

    override fun toString(): String {
        return "StaticBannerBottomSheetSectionUiModel(title=$title, items=$items)"
    }
}
