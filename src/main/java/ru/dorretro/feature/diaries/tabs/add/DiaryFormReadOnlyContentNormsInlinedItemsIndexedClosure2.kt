/*
 * Returns DiaryFormReadOnlyContentType.Norms for every index; reading items[index] first makes an
 * out-of-range index throw instead.
 */
package ru.dorretro.feature.diaries.tabs.add

import ru.dorretro.feature.diaries.tabs.add.model.DiaryProfileNormUiModel

class DiaryFormReadOnlyContentNormsInlinedItemsIndexedClosure2(
    val items: List<DiaryProfileNormUiModel>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return DiaryFormReadOnlyContentType.Norms
    }
}
