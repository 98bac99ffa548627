/*
 * Maps a list position to the content type string of the search item at that position.
 */
package ru.evlarex.dorretro.presentation.searchnew

import kotlin.reflect.KProperty1

import ru.evlarex.dorretro.presentation.searchnew.model.SearchItemModel

class NewSearchActivitySearchScreenContentLambdaLambdaInlinedItemsClosure7x6x2(
    private val items: List<SearchItemModel>,
) : (Int) -> Any {
    /**
     * Property reference used as the per-index lookup; invoke returns its string typed as Any.
     */
    private val itemKey: KProperty1<SearchItemModel, String> = SearchItemModel::contentType

    override fun invoke(index: Int): Any = itemKey.get(items.get(index))
}
