/*
 * Supplies the key for the legend row at an index by calling itemContent with that index and the
 * legend found there.
 */
package ru.dorretro.feature.diaries.tabs.records

import ru.dorretro.feature.diaries.tabs.records.model.DiaryProfileNormLegendsUiModel

class RecordsTabScreenNormsLegendsInlinedItemsIndexedClosure(
  val itemContent: RecordsItemKey,
  val items: List<DiaryProfileNormLegendsUiModel>,
) : (Int) -> Any? {
  override fun invoke(index: Int): Any? {
    val item = items.get(index)
    return itemContent.invoke(index, item)
  }
}
