/*
 * Reports the content type of any norm row as ContentType.Norms, after reading the item, so a bad
 * index throws.
 */
package ru.dorretro.feature.diaries.tabs.records

import ru.dorretro.feature.diaries.tabs.add.model.DiaryProfileNormUiModel

class RecordsTabScreenNormsInlinedItemsIndexedClosure2(val items: List<DiaryProfileNormUiModel>) : (Int) ->
    Any? {
  override fun invoke(index: Int): Any? {
    val item = items.get(index)
    return ContentType.Norms
  }
}
