/*
 * Returns DiaryFormReadOnlyContentType.Entity for every index; the items lookup still makes an
 * out-of-range index throw.
 */
package ru.dorretro.feature.diaries.tabs.add

import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormEntityState

internal class DiaryFormReadOnlyContentCategoryInlinedItemsIndexedClosure2(
    val items: List<DiaryFormEntityState>,
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        items[index]
        return DiaryFormReadOnlyContentType.Entity
    }
}
