/*
 * Maps an index to the value content returns for that index and the norm at that position; a null
 * result throws through !!, and so does an index outside items.
 */
package ru.dorretro.feature.diaries.tabs.add

import ru.dorretro.feature.diaries.tabs.add.model.DiaryProfileNormUiModel

internal class DiaryFormReadOnlyContentNormsInlinedItemsIndexedClosure(
    val content: DiaryEntityStateSelector,
    val items: List<DiaryProfileNormUiModel>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return content(index, items[index])!!
    }
}
