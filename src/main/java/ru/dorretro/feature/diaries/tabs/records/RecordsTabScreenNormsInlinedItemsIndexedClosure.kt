/*
 * Supplies the key for the norm row at an index by calling itemContent with that index and the
 * norm found there.
 */
package ru.dorretro.feature.diaries.tabs.records

import ru.dorretro.feature.diaries.tabs.add.model.DiaryProfileNormUiModel

class RecordsTabScreenNormsInlinedItemsIndexedClosure(
  val itemContent: RecordsItemKey,
  val items: List<DiaryProfileNormUiModel>,
) : (Int) -> Any? {
  override fun invoke(index: Int): Any? {
    val item = items.get(index)
    return itemContent.invoke(index, item)
  }
}
