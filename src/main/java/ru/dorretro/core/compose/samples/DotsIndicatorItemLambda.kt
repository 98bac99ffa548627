/*
 * Renders the body of one pager page as a padded, full-width line of text reading "Sample: "
 * followed by the list entry at the stored index.
 */
package ru.dorretro.core.compose.samples

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class DotsIndicatorItemLambda(items: SnapshotStateList<Int>, index: Int): @Composable (ColumnScope) -> Unit {
  
  @JvmField
  val items: SnapshotStateList<Int>
  
  @JvmField
  val index: Int
  
  init {
    this.items = items
    this.index = index
  }
  
  @Composable
  override fun invoke(scope: ColumnScope) {
      val modifier = Modifier.padding(16.dp)
      // The list is read during composition, so the text recomposes when that entry changes; with
      // items [3, 5] and index 1 it shows "Sample: 5", and an index outside the list throws.
      val text = "Sample: " + items.get(index)
      val fullWidthModifier = modifier.fillMaxWidth()
      Text(text, fullWidthModifier)
  }
}
