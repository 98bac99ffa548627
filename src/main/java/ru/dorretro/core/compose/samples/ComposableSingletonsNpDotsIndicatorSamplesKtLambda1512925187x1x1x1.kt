package ru.dorretro.core.compose.samples

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.theme.NpTheme

internal class ComposableSingletonsNpDotsIndicatorSamplesKtLambda1512925187x1x1x1(items: SnapshotStateList<Int>): @Composable (PagerScope, Int) -> Unit {
  
  @JvmField
  val items: SnapshotStateList<Int>
  
  init {
    this.items = items
  }
  
  // One bordered card per pager page
  @Composable
  override fun invoke(scope: PagerScope, page: Int) {
    // The content lambda is built per page, giving each pager page its own card.
    Card(border = BorderStroke(1.dp, NpTheme.colors.border), content = DotsIndicatorItemLambda(items, page))
  }
}
