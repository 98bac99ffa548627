/*
 * Adds the navigator category screen's content to a lazy list. Each invocation on a LazyListScope
 * adds one title item and then items.size category rows. The title and subtitle go only to the
 * header content, and the two click callbacks go only to the row content. The row key, content
 * type and content are each built by separate providers over the same items list.
 */
package ru.evlarex.dorretro.presentation.telemed.navigator

import androidx.compose.foundation.lazy.LazyListScope
import ru.evlarex.dorretro.presentation.telemed.doctors.PresentationCallbacks

class NavigatorCategoriesContent(
    private val items: List<NavigatorCategoryUiModel>,
    private val title: String,
    private val subtitle: String,
    private val onClick: () -> Unit,
    private val onItemSelected: (NavigatorCategoryUiModel) -> Unit,
) : (LazyListScope) -> Unit {

    /**
     * Order matters: the title item is added before the rows, so it stays at the top of the list.
     */
    override fun invoke(scope: LazyListScope) = scope.run {
        item(
            contentType = NavigatorContentType.Title,
            content = NavigatorCategoriesNavigatorCategoriesClosure1x1x1(title, subtitle),
        )

        // A new instance with fixed arguments is created on every invocation and is passed only to
        // the key provider.
        val callbacks = PresentationCallbacks('\u0000', 13)

        // The count comes from items.size, so an empty list produces only the title. Compose calls
        // the key, contentType and itemContent providers with a row index, so all three must read
        // the same list.
        items(
            count = items.size,
            key = NavigatorCategoriesNavigatorCategoriesLambdaLambdaInlinedItemsIndexedClosure4x3x1(callbacks, items),
            contentType = NavigatorCategoriesNavigatorCategoriesLambdaLambdaInlinedItemsIndexedClosure4x3x2(items),
            itemContent = NavigatorCategoriesNavigatorCategoriesLambdaLambdaInlinedItemsIndexedClosure4x3x3(
                items,
                onClick,
                onItemSelected,
            ),
        )
    }
}
