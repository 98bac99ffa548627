/*
 * Maps a list index to whatever content returns for that entity; an index out of range or a null
 * result throws.
 */
package ru.dorretro.feature.diaries.tabs.add

import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormEntityState

internal class DiaryFormScreenCategoryTDGSqEkInlinedItemsIndexedClosure(
    val content: DiaryEntityStateSelector,
    val items: List<DiaryFormEntityState>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = content(index, items[index])!!
}
