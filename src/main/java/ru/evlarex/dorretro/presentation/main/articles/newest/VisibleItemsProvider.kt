/*
 * Gives snapshotFlow listState's current visibleItemsInfo. Because it reads layoutInfo, which is
 * snapshot state, each new layout yields a fresh list.
 */
package ru.evlarex.dorretro.presentation.main.articles.newest

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState

internal class VisibleItemsProvider(
  private val listState: LazyListState,
) : (() -> List<LazyListItemInfo>) {
  override fun invoke(): List<LazyListItemInfo> {
    return listState.layoutInfo.visibleItemsInfo
  }
}
