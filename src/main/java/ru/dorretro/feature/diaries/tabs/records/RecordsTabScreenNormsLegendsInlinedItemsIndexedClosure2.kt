/*
 * Reports the content type of any legend row as ContentType.NormsLegends, after reading the item,
 * so a bad index throws.
 */
package ru.dorretro.feature.diaries.tabs.records

import ru.dorretro.feature.diaries.tabs.records.model.DiaryProfileNormLegendsUiModel

class RecordsTabScreenNormsLegendsInlinedItemsIndexedClosure2(val items:
    List<DiaryProfileNormLegendsUiModel>) : (Int) -> Any? {
  override fun invoke(index: Int): Any? {
    val item = items.get(index)
    return ContentType.NormsLegends
  }
}
