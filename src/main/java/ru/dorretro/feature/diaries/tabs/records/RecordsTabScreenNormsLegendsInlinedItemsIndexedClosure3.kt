/*
 * Draws one legend block of the records list with 16 dp side padding, followed by a spacer.
 */
package ru.dorretro.feature.diaries.tabs.records

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.dorretro.feature.diaries.tabs.records.model.DiaryProfileNormLegendsUiModel

class RecordsTabScreenNormsLegendsInlinedItemsIndexedClosure3(
  val items: List<DiaryProfileNormLegendsUiModel>,
  val allLegends: List<DiaryProfileNormLegendsUiModel>,
) : @Composable (LazyItemScope, Int) -> Unit {
  @Composable
  override fun invoke(scope: LazyItemScope, index: Int) {
    val item = items.get(index)
    // The second argument is true only when allLegends holds exactly one legend.
    DiaryProfileNormLegendsBlock(
      item,
      allLegends.size == 1,
      Modifier.padding(horizontal = 16.dp),
    )
    // With two legends, index 0 gets 8 dp below it and index 1, the last in allLegends, gets 16
    // dp.
    if (index == allLegends.lastIndex) {
      Spacer(modifier = Modifier.height(16.dp))
    } else {
      Spacer(modifier = Modifier.height(8.dp))
    }
  }
}
