/*
 * Composable row content for one index: it fetches items[index] and renders categoryItem with it.
 * The isSelected provider actually returns the id currently in progress, and it is called twice
 * per render.
 */
package ru.evlarex.dorretro.presentation.telemed.navigator

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.evlarex.dorretro.presentation.telemed.chat.symptomator.model.NavigatorCategoryUiModel
import ru.dorretro.core.ui.compose.modifier.testLazyListItemPosition

internal class NavigatorCategoriesNavigatorCategoriesLambdaLambdaInlinedItemsIndexedClosure4x3x3(
    private val items: List<NavigatorCategoryUiModel>,
    private val isSelected: () -> Int?,
    private val onCategoryClick: (NavigatorCategoryUiModel) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        val item = items[index]
        // A null id means nothing is loading, so the row stays clickable. Any id, even another
        // row's, disables the row; with id 7 in progress, only the row with id 7 shows the
        // spinner.
        val enabled = isSelected() == null
        val isSelected = (this.isSelected() == item.id)
        categoryItem(
            model = item,
            isSelected = isSelected,
            enabled = enabled,
            onCategoryClick = onCategoryClick,
            modifier = Modifier.testLazyListItemPosition(index + 1),
        )
    }
}
