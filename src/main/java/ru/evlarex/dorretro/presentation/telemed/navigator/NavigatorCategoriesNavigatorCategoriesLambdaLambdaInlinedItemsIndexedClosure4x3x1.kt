/*
 * Maps a list index to itemContent.invoke(index, items[index]) and returns that result; an index
 * outside items throws IndexOutOfBoundsException.
 */
package ru.evlarex.dorretro.presentation.telemed.navigator

import ru.evlarex.dorretro.presentation.telemed.chat.symptomator.model.NavigatorCategoryUiModel
import ru.evlarex.dorretro.presentation.telemed.doctors.PresentationCallbacks

internal class NavigatorCategoriesNavigatorCategoriesLambdaLambdaInlinedItemsIndexedClosure4x3x1(
    private val itemContent: PresentationCallbacks,
    private val items: List<NavigatorCategoryUiModel>,
) : Function1<Int, Any?> {

    override fun invoke(index: Int): Any? = itemContent.invoke(index, items.get(index))
}
