/*
 * Reads the visible items of the list's current layout. Since layout info is Compose snapshot
 * state, a snapshot observer calling this reruns it after each relayout.
 */
package ru.evlarex.dorretro.presentation.main.articles.newest

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState

internal class NewestArticlesScreenNewestArticlesContentInvokeInlinedTrackLastFullyVisibleItemEffectClosure1x12x1x1(
    private val listState: LazyListState
) : () -> List<LazyListItemInfo> {

  override fun invoke(): List<LazyListItemInfo> {
    return listState.layoutInfo.visibleItemsInfo
  }
}
