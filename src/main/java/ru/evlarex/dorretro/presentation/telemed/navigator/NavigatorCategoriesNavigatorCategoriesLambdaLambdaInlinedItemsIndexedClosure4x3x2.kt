/*
 * Content-type lookup by index: for every index valid in items it returns
 * NavigatorContentType.Category, so all category rows share one reuse type.
 */
package ru.evlarex.dorretro.presentation.telemed.navigator

import ru.evlarex.dorretro.presentation.telemed.chat.symptomator.model.NavigatorCategoryUiModel

internal class NavigatorCategoriesNavigatorCategoriesLambdaLambdaInlinedItemsIndexedClosure4x3x2(
    private val items: List<NavigatorCategoryUiModel>,
) : Function1<Int, Any?> {

    override fun invoke(index: Int): Any {
        items[index]
        return NavigatorContentType.Category
    }
}
