/*
 * Maps an item index to the value content returns for that index and its entity; a null result
 * throws through !!, and so does an index outside items.
 */
package ru.dorretro.feature.diaries.tabs.add

import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormEntityState

internal class DiaryFormReadOnlyContentCategoryInlinedItemsIndexedClosure(
    val content: DiaryEntityStateSelector,
    val items: List<DiaryFormEntityState>,
) : (Int) -> Any {

    override fun invoke(index: Int): Any {
        return content(index, items[index])!!
    }
}
