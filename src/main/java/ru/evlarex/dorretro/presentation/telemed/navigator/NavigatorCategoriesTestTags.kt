/*
 * Constant test tags for the category list, a category's icon and name, and the header's title and
 * subtitle.
 */
package ru.evlarex.dorretro.presentation.telemed.navigator

import androidx.annotation.VisibleForTesting

@VisibleForTesting
class NavigatorCategoriesTestTags {
    companion object {
        const val CategoriesListTestTag = "CategoriesList"
        const val ImageCategoryTestTag = "ImageCategory"
        const val TextCategoryNameTestTag = "TextCategoryName"
        const val TextTitleTestTag = "TextTitle"
        const val TextSubtitleTestTag = "TextSubtitle"
    }
}
